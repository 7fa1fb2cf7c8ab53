package com.jalrevo.live.view.setting.data;

/**
 * @DESC: 实名信息
 */
public class RealnameData {
    /**
     * Plain holder with public, unchecked fields. An unset int or long reads 0.
     */
    public int realnameAuthStatus;//实名状态
    public String realName;//真实名
    public String idNumber;//身份证号
    public String mobile;//手机号码
    public long roomId;//房间ID
    public int familyId;//家族ID
    public int positionSwitch;
}
