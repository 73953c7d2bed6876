package com.quaroto.android.base;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

  private CompositeDisposable disposables;

  private T view;

  @Override
  public void attach(T view) {
    // A new CompositeDisposable is made on every attach, and detach calls dispose() only on the current one.
    this.disposables = new CompositeDisposable();
    this.view = view;
  }

  @Override
  public void detach() {
    this.view = null;
    // This covers a detach with no earlier attach, while disposables is still null.
    if (disposables == null) return;
    disposables.dispose();
  }

  public CompositeDisposable getDisposables() {
    return this.disposables;
  }

  public T getView() {
    return this.view;
  }
}
