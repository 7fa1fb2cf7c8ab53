/*
 * Declares a BaseAction subclass with no members of its own.
 */
package com.jalrevo.live.api.gift;

import com.jalrevo.http.api.service.BaseAction;

public class GiftPavilionAction extends BaseAction{
}
