/*
 * Lists the screens the router can open. Each constant's name() becomes the last segment of the
 * route path built by RouterUtil.getRouterUrl, and each BaseActivity subclass returns one from
 * getType so ActivitiesManager.finishActivity can match screens by type.
 */
package com.jalrevo.common.arouter;

public enum ActivityType {

    main,
    splash,
    live_room,
    de_bug,
    input_code,
    completion_user,
    forget,
    account,
    user_info,
    beauty,
    auth_real_success,
    demo_live_room,
    wx_pay,
    group_bureau_share,
    info_age,
    media_play,
    agora_demo,
    system,
    group_bureau,
    interaction,
    info_hang_together,
    chat,
    managesticker,
    dress_up,
    mail_list,
    open_hang_together,
    public_dynamic,
    open_content,
    dynamic_detail,
    permission,
    owner_end_room,
    end_room,
    info_hight,
    web,
    payweb,
    user_auth,
    phone_status,
    youngsters_status,
    feedback,
    about_app,
    youngsters_close,
    setting,
    currency,
    back_list,
    youngsters,
    info_tag,
    new_user_info,
    auth,
    binding_phone,
    rank,
    user_search,
    info_label,
    real_name,
    guess_like,
    info_nick,
    qn_demo,
    room_title,
    live_broadcast,
    report,
    start_room,
    info_autograph,
    ijk_demo,
    info_setting,
    contribution,
    share,
    face,
    login,
    login_pwd,
    login_code,
    active_center,
    city_list;

    /**
     * Private and never assigned in this enum, so getGroup returns null; getRouterUrl adds a group
     * segment only when StringUtils.isEmptyStr rejects the value.
     */
    private String group;

    ActivityType() {

    }

    public String getGroup() {
        return group;
    }
}
