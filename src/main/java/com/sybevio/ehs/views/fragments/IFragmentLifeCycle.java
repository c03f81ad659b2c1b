/*
 * Callbacks a fragment implements to react to first entry, later entries and leaving.
 */
package com.sybevio.ehs.views.fragments;

public interface IFragmentLifeCycle {
    void onFirstEntered();
    void onEntered();
    void onLeave();
    boolean isFirstEntered();
}
