/*
 * Dagger component for the dialog screen. It gets MainActivityPresenter from the parent
 * MainActivityComponent, builds the presenter through the module factory wrapped in DoubleCheck,
 * and hands that provider to the view's members injector. initialize wires these in that order
 * because each provider feeds the next. A Builder holding both the module and the parent component
 * is required, and inject only forwards to the members injector.
 */
package com.mibevia.tagtaxi.presentation.dialog.stackable;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogPresenter;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView;
import com.mibevia.tagtaxi.presentation.dialog.TagTaxiDialogView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTagTaxiDialogStackableComponent implements TagTaxiDialogStackableComponent {
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;
    private Provider<TagTaxiDialogPresenter> providesPresenterProvider;
    private MembersInjector<TagTaxiDialogView> tagTaxiDialogViewMembersInjector;

    private DaggerTagTaxiDialogStackableComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The parent is asked on every get() call, with no caching here; a null presenter from the
        // parent throws a NullPointerException.
        this.mainActivityPresenterProvider = new Factory<MainActivityPresenter>() {
            private final MainActivityComponent mainActivityComponent = builder.mainActivityComponent;

            @Override
            public MainActivityPresenter get() {
                return Preconditions.checkNotNull(
                        mainActivityComponent.mainActivityPresenter(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };
        // DoubleCheck caches the first presenter created, so every view injected by this component
        // shares one presenter and the dialog values captured by the module.
        this.providesPresenterProvider = DoubleCheck.provider(TagTaxiDialogStackable_Module_ProvidesPresenterFactory.create(builder.module, mainActivityPresenterProvider));
        this.tagTaxiDialogViewMembersInjector = TagTaxiDialogView_MembersInjector.create(providesPresenterProvider);
    }

    @Override
    public void inject(TagTaxiDialogView tagTaxiDialogView) {
        tagTaxiDialogViewMembersInjector.injectMembers(tagTaxiDialogView);
    }

    public static final class Builder {
        private TagTaxiDialogStackable.Module module;
        private MainActivityComponent mainActivityComponent;

        private Builder() {
        }

        public TagTaxiDialogStackableComponent build() {
            // Both dependencies are mandatory; build throws IllegalStateException naming the one
            // that is missing.
            if (module == null) {
                throw new IllegalStateException(TagTaxiDialogStackable.Module.class.getCanonicalName() + " must be set");
            }
            if (mainActivityComponent == null) {
                throw new IllegalStateException(MainActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerTagTaxiDialogStackableComponent(this);
        }

        public Builder module(TagTaxiDialogStackable.Module module) {
            // Null is rejected right away, before build is reached.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder mainActivityComponent(MainActivityComponent mainActivityComponent) {
            this.mainActivityComponent = Preconditions.checkNotNull(mainActivityComponent);
            return this;
        }
    }
}
