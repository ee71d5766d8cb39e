// Stand-in replacement for the outside navigation library "architect" (mortar-architect, commons part):
// the injector in Dagger's generated form that this project's view injectors call.
package architect.commons.view;

import javax.inject.Provider;

import mortar.ViewPresenter;

/**
 * Sets the presenter of a {@link PresentedLinearLayout}.
 */
public final class PresentedLinearLayout_MembersInjector {

    private PresentedLinearLayout_MembersInjector() {
    }

    public static <T extends ViewPresenter> void injectPresenter(PresentedLinearLayout<T> instance, Provider<T> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
