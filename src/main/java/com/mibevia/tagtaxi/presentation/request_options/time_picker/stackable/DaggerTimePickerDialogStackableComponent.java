/*
 * Wires the dialog's object graph from three parts: a factory that asks the parent
 * MainActivityComponent for its MainActivityPresenter, the module's presenter factory wrapped in a
 * single-instance cache, and a members injector that puts that presenter into a view. The Builder
 * needs both the module and the parent component before build. initialize must create the
 * providers in this order, because each one uses the one before it.
 */
package com.mibevia.tagtaxi.presentation.request_options.time_picker.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogPresenter;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView;
import com.mibevia.tagtaxi.presentation.request_options.time_picker.TimePickerDialogView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTimePickerDialogStackableComponent implements TimePickerDialogStackableComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;
  private Provider<TimePickerDialogPresenter> providesPresenterProvider;
  private MembersInjector<TimePickerDialogView> timePickerDialogViewMembersInjector;

  private DaggerTimePickerDialogStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.mainActivityPresenterProvider = 
        new Factory<MainActivityPresenter>() {
          // The parent component is captured at build time, but the presenter itself is fetched
          // only when get runs.
          private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;
      @Override
      public MainActivityPresenter get() {
            // A null from the parent component fails here with the given message rather than
            // reaching the dialog presenter.
            return Preconditions.checkNotNull(
                mainActivityComponent.mainActivityPresenter(), 
                "Cannot return null from a non-@Nullable component method");
      }
    };

    // DoubleCheck keeps the first presenter it creates, so every view injected through this
    // component gets the same instance.
    this.providesPresenterProvider = DoubleCheck.provider(TimePickerDialogStackable_Module_ProvidesPresenterFactory.create(builder.module, mainActivityPresenterProvider));

    this.timePickerDialogViewMembersInjector = TimePickerDialogView_MembersInjector.create(providesPresenterProvider);
  }

  /**
   * Called from the view's constructor after it casts the scope's service to this class.
   */
  public void inject(TimePickerDialogView timePickerDialogView) {
    timePickerDialogViewMembersInjector.injectMembers(timePickerDialogView);
  }

  public static final class Builder {
    private TimePickerDialogStackable.Module module;
    private MainActivityComponent mainActivityComponent;
    
    private Builder() {  
    }
    
    public TimePickerDialogStackableComponent build() {
      // build throws if either part was never set; the setters already reject nulls.
      if (module == null) {
        throw new IllegalStateException(TimePickerDialogStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTimePickerDialogStackableComponent(this);
    }
    
    public Builder module(TimePickerDialogStackable.Module module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
    
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
