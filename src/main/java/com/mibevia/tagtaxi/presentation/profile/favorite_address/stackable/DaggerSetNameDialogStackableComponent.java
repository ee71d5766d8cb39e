/*
 * Builds the object graph for the set-name dialog. It takes one object, the MainActivityPresenter,
 * from a parent MainActivityComponent and passes it to the SetNameDialogStackable.Module presenter
 * factory. DoubleCheck makes each component build at most one presenter, which is then injected
 * into every SetNameDialogView it is given. Callers set the module and parent on the builder, call
 * build(), and then call inject.
 */
package com.mibevia.tagtaxi.presentation.profile.favorite_address.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogPresenter;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView;
import com.mibevia.tagtaxi.presentation.profile.favorite_address.SetNameDialogView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetNameDialogStackableComponent implements SetNameDialogStackableComponent {
  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<SetNameDialogPresenter> providesPresenterProvider;

  private MembersInjector<SetNameDialogView> setNameDialogViewMembersInjector;

  private DaggerSetNameDialogStackableComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The parent-backed provider is created first because the presenter factory takes it.
   */
  private void initialize(final Builder builder) {  
    this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
      private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

      @Override
      public MainActivityPresenter get() {  
        MainActivityPresenter provided = mainActivityComponent.mainActivityPresenter();
        // A null from the parent is rejected here rather than being passed to the presenter.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The module is the stackable's inner class, so the cached presenter also gets that
    // stackable's name. Only the first get builds it.
    this.providesPresenterProvider = DoubleCheck.provider(SetNameDialogStackable_Module_ProvidesPresenterFactory.create(builder.module, mainActivityPresenterProvider));
    this.setNameDialogViewMembersInjector = SetNameDialogView_MembersInjector.create(providesPresenterProvider);
  }

  @Override
  public void inject(SetNameDialogView setNameDialogView) {  
    setNameDialogViewMembersInjector.injectMembers(setNameDialogView);
  }

  public static final class Builder {
    private SetNameDialogStackable.Module module;
  
    private MainActivityComponent mainActivityComponent;
  
    private Builder() {  
    }
  
    /**
     * Throws IllegalStateException if the module or parent was never set.
     */
    public SetNameDialogStackableComponent build() {  
      if (module == null) {
        throw new IllegalStateException(SetNameDialogStackable.Module.class.getCanonicalName() + " must be set");
      }
      if (mainActivityComponent == null) {
        throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetNameDialogStackableComponent(this);
    }
  
    public Builder module(SetNameDialogStackable.Module module) {  
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  
    public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {  
      this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
      return this;
    }
  }
}
