/*
 * Marker view for the home screen, adding nothing to the base view.
 */
package com.quaroto.android.ui.home;

import com.quaroto.android.base.BaseView;
import com.quaroto.android.base.Presenter;

public interface HomeView extends BaseView<Presenter> {
}
