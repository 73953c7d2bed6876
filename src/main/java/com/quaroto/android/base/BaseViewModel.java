/*
 * ViewModel base that owns one CompositeDisposable, created in an instance initializer before any
 * subclass code runs, handed to subclasses through getDisposables for their subscriptions, and
 * disposed when the ViewModel is cleared.
 */
package com.quaroto.android.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

public class BaseViewModel extends AndroidViewModel {
  public BaseViewModel(Application application) {
    super(application);
  }

  private CompositeDisposable disposables;

  {
    this.disposables = new CompositeDisposable();
  }

  public CompositeDisposable getDisposables() {
    return disposables;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (disposables == null) return;
    disposables.dispose();
  }

}
