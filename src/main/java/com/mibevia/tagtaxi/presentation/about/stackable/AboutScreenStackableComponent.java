/*
 * Component contract that fills an AboutScreenView's injected members.
 */
package com.mibevia.tagtaxi.presentation.about.stackable;

import com.mibevia.tagtaxi.presentation.about.AboutScreenView;

public interface AboutScreenStackableComponent
{
	void inject(AboutScreenView aboutScreenView);
}
