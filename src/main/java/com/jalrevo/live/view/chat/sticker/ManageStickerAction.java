/*
 * Declares an empty subclass of BaseAction that adds no members of its own.
 */
package com.jalrevo.live.view.chat.sticker;

import com.jalrevo.http.api.service.BaseAction;

public class ManageStickerAction extends BaseAction{
}
