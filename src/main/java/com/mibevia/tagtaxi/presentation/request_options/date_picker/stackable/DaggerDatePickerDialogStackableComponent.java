/*
 * Dagger component for the date dialog scope; it builds a DatePickerDialogPresenter from the
 * parent component's MainActivityPresenter and injects it into the view. The Builder must be given
 * both the module and the parent component before build, and initialize then wires the providers
 * in order: parent presenter, cached dialog presenter, view injector.
 */
package com.mibevia.tagtaxi.presentation.request_options.date_picker.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogPresenter;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView;
import com.mibevia.tagtaxi.presentation.request_options.date_picker.DatePickerDialogView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDatePickerDialogStackableComponent implements DatePickerDialogStackableComponent {
  private MembersInjector<DatePickerDialogView> datePickerDialogViewMembersInjector;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<DatePickerDialogPresenter> providesPresenterProvider;

  private DaggerDatePickerDialogStackableComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Not cached: every get asks the parent component again and fails on a null.
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      // Read from the builder when this provider is created, so later changes to the builder have
      // no effect.
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {
        return Preconditions.checkNotNull(
            mainActivityComponent.mainActivityPresenter(),
            "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter built, so every inject on this component gets that
    // same instance.
    this.providesPresenterProvider =
        DoubleCheck.provider(
            DatePickerDialogStackable_Module_ProvidesPresenterFactory.create(
                builder.module, mainActivityPresenterProvider));

    this.datePickerDialogViewMembersInjector =
        DatePickerDialogView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(DatePickerDialogView datePickerDialogView) {
    datePickerDialogViewMembersInjector.injectMembers(datePickerDialogView);
  }

  public static final class Builder {
    private DatePickerDialogStackable.Module module;

    private MainActivityComponent mainActivityComponent;

    private Builder() {}

    /**
     * Both values are required; the setters already reject null, so these checks catch a setter
     * that was never called.
     */
    public DatePickerDialogStackableComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            DatePickerDialogStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(
            MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerDatePickerDialogStackableComponent(this);
    }

    public Builder module(DatePickerDialogStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
