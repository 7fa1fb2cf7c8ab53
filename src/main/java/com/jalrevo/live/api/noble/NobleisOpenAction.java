package com.jalrevo.live.api.noble;

import com.jalrevo.http.api.service.BaseAction;

/**
 * des:判断贵族是否开通
 **/
public class NobleisOpenAction extends BaseAction {

}
