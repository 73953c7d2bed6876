package com.quaroto.android.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import g.a.o.a_2;

public class BaseViewModel extends AndroidViewModel {
  public BaseViewModel(Application application) {
    super(application);
  }

  private a_2 disposables;

  {
    // Because this is set in an instance initializer, it exists before the constructor body runs.
    this.disposables = new a_2();
  }

  public a_2 getDisposables() {
    return disposables;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    if (disposables == null) return;
    disposables.b();
  }

}
