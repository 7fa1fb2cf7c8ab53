/*
 * Declares one teardown callback, destry, for an activity-side presenter.
 */
package com.jalrevo.live.view.chat.presenter;

public interface ActivityPresenter{
    void destry();
}
