/*
 * Callbacks a store-page screen offers its presenter: toast, four layout states, HTML.
 */
package com.quaroto.android.ui.faq;

import com.quaroto.android.base.BaseView;

public interface FAQView extends BaseView<FAQPresenter> {

    void showToast(String message);

    void showError();

    void showLoading();

    void showEmpty();

    void showContent();

    void showHtml(String data);
}
