/*
 * Describes the About screen as a stackable path: it sets up a Mortar scope whose Dagger service
 * is an about-screen component built on the parent scope's MainActivityComponent, and it creates
 * the screen's view. Its Module supplies the screen presenter from the main activity presenter.
 */
package com.mibevia.tagtaxi.presentation.about.stackable;

import android.content.Context;
import android.view.ViewGroup;

import architect.StackablePath;
import architect.robot.DaggerService;

import com.mibevia.tagtaxi.core.MainActivityComponent;
import com.mibevia.tagtaxi.core.MainActivityPresenter;
import com.mibevia.tagtaxi.presentation.about.AboutScreenPresenter;
import com.mibevia.tagtaxi.presentation.about.AboutScreenView;

import dagger.Provides;

import mortar.MortarScope;

import org.parceler.Parcel;

@Parcel
public class AboutScreenStackable implements StackablePath
{
	@Override
	public void configureScope(MortarScope.Builder scopeBuilder, MortarScope parentScope)
	{
		// The parent scope's Dagger service must be a MainActivityComponent, or this cast fails.
		scopeBuilder.withService(DaggerService.SERVICE_NAME,
				DaggerAboutScreenStackableComponent.builder()
						.mainActivityComponent((MainActivityComponent) parentScope.getService(DaggerService.SERVICE_NAME))
						.module(new Module()).build());
	}

	@Override
	public AboutScreenView createView(Context context, ViewGroup parent)
	{
		return new AboutScreenView(context);
	}

	@dagger.Module
	public class Module
	{
		@Provides
		public AboutScreenPresenter providesPresenter(MainActivityPresenter mainActivityPresenter)
		{
			return new AboutScreenPresenter(mainActivityPresenter);
		}
	}
}
