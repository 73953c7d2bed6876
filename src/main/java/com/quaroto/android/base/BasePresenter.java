package com.quaroto.android.base;

import g.a.o.a_2;

public abstract class BasePresenter<T extends BaseView> implements Presenter<T> {

  private a_2 disposables;

  private T view;

  @Override
  public void attach(T view) {
    // A new a_2 is made on every attach, and detach calls b() only on the current one.
    this.disposables = new a_2();
    this.view = view;
  }

  @Override
  public void detach() {
    this.view = null;
    // This covers a detach with no earlier attach, while disposables is still null.
    if (disposables == null) return;
    disposables.b();
  }

  public a_2 getDisposables() {
    return this.disposables;
  }

  public T getView() {
    return this.view;
  }
}
