/*
 * Stores the rating given to an order as a Realm object: three double scores for driving, courtesy
 * and clean, plus deleted and ignored flags and an id. Public methods call the realmGet$ and
 * realmSet$ methods of RealmRatingRealmProxyInterface rather than the fields. RealmOrder links to
 * a rating through its rating field.
 */
package com.mibevia.tagtaxi.data.realm;

import io.realm.RealmObject;
import io.realm.RealmRatingRealmProxyInterface;

public class RealmRating extends RealmObject implements RealmRatingRealmProxyInterface {

    private int id;
    /**
     * Scores are stored as given, with no range enforced; an unset score reads as 0.0.
     */
    private double driving;
    private double courtesy;
    private double clean;
    private boolean isDeleted;
    private boolean isIgnored;

    /**
     * The id and the deleted flag have setters but no public getters, so they are read only
     * through realmGet$id and realmGet$isDeleted.
     */
    public void setId(final int id) {
        realmSet$id(id);
    }

    public double getClean() {
        return realmGet$clean();
    }

    public void setClean(final double clean) {
        realmSet$clean(clean);
    }

    public double getCourtesy() {
        return realmGet$courtesy();
    }

    public void setCourtesy(final double courtesy) {
        realmSet$courtesy(courtesy);
    }

    public double getDriving() {
        return realmGet$driving();
    }

    public void setDriving(final double driving) {
        realmSet$driving(driving);
    }

    /**
     * Named getIsIgnored rather than isIgnored; it returns the flag set by setIsIgnored, which is
     * false until set.
     */
    public boolean getIsIgnored() {
        return realmGet$isIgnored();
    }

    public void setIsIgnored(final boolean isIgnored) {
        realmSet$isIgnored(isIgnored);
    }

    public void setIsDeleted(final boolean isDeleted) {
        realmSet$isDeleted(isDeleted);
    }

    @Override
    public double realmGet$clean() {
        return clean;
    }

    @Override
    public double realmGet$courtesy() {
        return courtesy;
    }

    @Override
    public double realmGet$driving() {
        return driving;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDeleted() {
        return isDeleted;
    }

    @Override
    public boolean realmGet$isIgnored() {
        return isIgnored;
    }

    @Override
    public void realmSet$clean(final double clean) {
        this.clean = clean;
    }

    @Override
    public void realmSet$courtesy(final double courtesy) {
        this.courtesy = courtesy;
    }

    @Override
    public void realmSet$driving(final double driving) {
        this.driving = driving;
    }

    @Override
    public void realmSet$id(final int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDeleted(final boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public void realmSet$isIgnored(final boolean isIgnored) {
        this.isIgnored = isIgnored;
    }

}
