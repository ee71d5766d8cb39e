/*
 * Bridges the Parceler library and architect's navigation stack: each StackablePath is wrapped
 * into a Parcelable when saved and unwrapped back into a path when restored.
 */
package com.mibevia.tagtaxi.core;

import android.os.Parcelable;

import architect.StackableParceler;
import architect.StackablePath;

import org.parceler.Parcels;

public class Parceler implements StackableParceler {
    @Override
    public Parcelable wrap(StackablePath path) {
        return Parcels.wrap(path);
    }

    @Override
    public StackablePath unwrap(Parcelable wrapped) {
        return Parcels.unwrap(wrapped);
    }
}
