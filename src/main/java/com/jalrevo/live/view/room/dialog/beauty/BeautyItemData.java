/*
 * Describes one entry in the beauty panel: its title, icon resource, strength value and selection
 * flag, plus either a numeric type code or a filter or pack file name. The type constructor sets
 * the default strength and icon in init(), and the name constructor calls initPack or initFilter
 * depending on whether a filter name was given. Each init step then reads a saved strength from
 * MemoryModel, keyed by the type's decimal string or by the file name, and uses it in place of the
 * default unless the stored value is -1.
 */
package com.jalrevo.live.view.room.dialog.beauty;

import android.text.TextUtils;

import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.agora.BeautyConstants;
import com.jalrevo.live.view.room.agora.FilterModel;

public class BeautyItemData {
    /**
     * The view holder's click handler clears this on every item of the list and sets it on the
     * tapped one.
     */
    public boolean isSelect;
    /**
     * Code that picks the default strength and icon in init(). It stays 0 for items built from a
     * filter or pack name, since that constructor never sets it.
     */
    public int type;
    public String title;
    /**
     * Drawable resource id for the item's icon. It stays 0 when no switch case matches the type,
     * filter name or pack name, because no switch has a default branch.
     */
    public int drabler;
    /**
     * Replaced by the value saved in MemoryModel whenever one exists.
     */
    public int progress;//美颜设置值
    public String filterName; //滤镜名称
    public String packName; //包名
    public String markupName;

    /**
     * init() runs after type is assigned because both its switch and its storage key read type.
     */
    public BeautyItemData(String title, int type) {
        this.title = title;
        this.type = type;
        init();
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one makes this a pack item. In that
     * case packName must be non-null, because switching on a null String throws
     * NullPointerException.
     */
    public BeautyItemData(String title, String filterName, String packName) {
        this.title = title;
        this.filterName = filterName;
        this.packName = packName;
        if (TextUtils.isEmpty(filterName))
            initPack();
        else
            initFilter();
    }

    /**
     * Maps a filter model file name to its icon, then loads the strength saved under that same
     * name. filterName must be non-null here.
     */
    public void initFilter() {
        // Matching is exact and case-sensitive. Any other name leaves drabler unchanged.
        switch (filterName) {

            case "danzhuang_2.1.0.model":
                drabler = R.drawable.filter_style_danzhuang;
                break;
            case "filter_style_babywhite_2.1.0.model":
                drabler = R.drawable.filter_style_babywhite;
                break;
            case "filter_style_body_1.5.0.model":
                drabler = R.drawable.filter_style_body;
                break;
            case "filter_style_butter_2.1.0.model":
                drabler = R.drawable.filter_style_butter;
                break;
            case "filter_style_calm_2.1.0.model":
                drabler = R.drawable.filter_style_calm;
                break;
            case "filter_style_cloudy_2.1.0.model":
                drabler = R.drawable.filter_style_cloudy;
                break;
            case "filter_style_hotwind_1.5.0.model":
                drabler = R.drawable.filter_style_hotwind;
                break;
            case "filter_style_innate_2.1.0.model":
                drabler = R.drawable.filter_style_innate;
                break;
            case "filter_style_native_1.5.0.model":
                drabler = R.drawable.filter_style_native;
                break;
            case "filter_style_snow_2.1.0.model":
                drabler = R.drawable.filter_style_snow;
                break;
            case "filter_style_sofina_1.4.0.model":
                drabler = R.drawable.filter_style_sofina;
                break;
            case "filter_style_ziranguang_2.1.0.model":
                drabler = R.drawable.filter_style_ziranguang;
                break;
            case "xuejie_2.1.0.model":
                drabler = R.drawable.filter_style_xuejie;
                break;
            case "filter_style_pinzhi_2.1.0.model":
                drabler = R.drawable.filter_style_jingzhi;
                break;
            case "jingzhi_2.1.0.model":
                drabler = R.drawable.filter_style_jingzhi;
                break;
            // Lowercase "none" here, while initPack expects "None".
            case "none":
                drabler = R.drawable.icon_none_no;
                break;
        }
        // -1 is read as "nothing saved", so a real saved -1 cannot be told apart from no value.
        // For example, a stored 40 gives progress 40, and a missing entry falls back to the shared
        // FilterModel.progress.
        int intValue = MemoryModel.getInstance().getIntValue(filterName);
        if (intValue != -1) {
            progress = intValue;
        } else {
            progress = FilterModel.progress;
        }
    }

    /**
     * Does the same job as initFilter, but keyed by a pack archive name. It is reached only when
     * filterName is empty.
     */
    public final void initPack() {
        switch (packName) {
            case "chulian.zip":
                drabler = R.drawable.chulian;
                break;
            case "wanneng.zip":
                drabler = R.drawable.wanneng;
                break;
            case "chulianlian.zip":
                drabler = R.drawable.chulianlian;
                break;
            case "suyan.zip":
                drabler = R.drawable.suyan;
                break;
            case "hangguoxueyuan.zip":
                drabler = R.drawable.hanguoxueyuan;
                break;
            // Capitalised "None", unlike the filter "none" case.
            case "None":
                drabler = R.drawable.icon_none_no;
                break;
        }
        // The strength is saved under the pack file name itself, for example "suyan.zip". With
        // nothing stored, it falls back to FilterModel.progress.
        int intValue = MemoryModel.getInstance().getIntValue(packName);
        if (intValue != -1) {
            progress = intValue;
        } else {
            progress = FilterModel.progress;
        }
    }

    /**
     * Picks a default strength and icon from the type code, then lets a saved value override the
     * strength. An unmatched code keeps progress and drabler at 0 unless a value is stored.
     */
    public void init() {
        switch (type) {
            // Codes 101–103, 201–205 and 601–603 take their defaults from BeautyConstants, while
            // the later codes use literals.
            case 101:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_WHITEN_STRENGTH;
                drabler = R.drawable.icon_bea_white;
                break;
            case 103:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_SMOOTH_STRENGTH;
                drabler = R.drawable.icon_bea_skin;
                break;
            case 102:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_REDDEN_STRENGTH;
                drabler = R.drawable.icon_bea_ruddy;
                break;
            case 201:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_SHRINK_FACE_RATIO;
                drabler = R.drawable.icon_bea_thin_face;
                break;
            case 202:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_ENLARGE_EYE_RATIO;
                drabler = R.drawable.icon_bea_big_eyes;
                break;
            case 203:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_SHRINK_JAW_RATIO;
                drabler = R.drawable.icon_bea_small_face;
                break;
            case 204:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_NARROW_FACE_STRENGTH;
                drabler = R.drawable.icon_bea_narrow_face;
                break;
            case 205:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_ROUND_EYE_RATIO;
                drabler = R.drawable.icon_round_eye;
                break;
            case 601:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_CONSTRACT_STRENGTH;
                drabler = R.drawable.icon_round_contrast;
                break;
            case 602:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_SATURATION_STRENGTH;
                drabler = R.drawable.icon_round_saturation;
                break;
            case 603:
                progress = BeautyConstants.DEFAULT_BEAUTIFY_SHARPEN_STRENGTH;
                drabler = R.drawable.icon_round_sharpening;
                break;
            // The 3xx codes mostly start at 0. 302, 303 and 306 start at the midpoint 50.
            case 302: //瘦脸
                progress = 50;
                drabler = R.drawable.beauty_thin_face_unselected;
                break;
            case 303: //长脸
                progress = 50;
                drabler = R.drawable.beauty_long_face_unselected;
                break;
            case 301: //小头
                progress = 0;
                drabler = R.drawable.beauty_small_head_unselected;
                break;
            case 306: //窄鼻
                progress = 50;
                drabler = R.drawable.beauty_nose_biyi_unselected;
                break;
            case 304: //额头
                progress = 0;
                drabler = R.drawable.beauty_forehead_unselected;
                break;
            case 305: //苹果肌
                progress = 0;
                drabler = R.drawable.beauty_apple_musle_unselected;
                break;
            case 307: //长鼻
                progress = 0;
                drabler = R.drawable.beauty_long_nose_unselected;
                break;
            case 308: //侧脸隆鼻
                progress = 0;
                drabler = R.drawable.beauty_profile_rhinoplasty_unselected;
                break;
            case 309: //嘴型
                progress = 0;
                drabler = R.drawable.beauty_mouth_type_unselected;
                break;
            case 310: //人中
                progress = 0;
                drabler = R.drawable.beauty_philtrum_unselected;
                break;
            case 311: //眼间距
                progress = 0;
                drabler = R.drawable.beauty_eye_distance_unselected;
                break;
            case 312: //眼角度
                progress = 0;
                drabler = R.drawable.beauty_eye_angle_unselected;
                break;
            case 314: //亮眼
                progress = 0;
                drabler = R.drawable.beauty_bright_eye_unselected;
                break;
            case 315: //去黑眼圈
                progress = 0;
                drabler = R.drawable.beauty_remove_dark_circles_unselected;
                break;
            case 316: //去法令纹
                progress = 0;
                drabler = R.drawable.beauty_remove_nasolabial_folds_unselected;
                break;
            case 317: //白牙
                // The only code that starts at 100.
                progress = 100;
                drabler = R.drawable.beauty_white_teeth_unselected;
                break;
            case 318: //瘦颧骨
                progress = 0;
                drabler = R.drawable.beauty_thin_cheekbone_unselected;
                break;
            // The 4xx makeup codes all start at 0 with their own preview icon.
            case 402: //口红
                progress = 0;
                drabler = R.drawable.lipstick_nature1;
                break;
            case 403: //腮红
                progress = 0;
                drabler = R.drawable.blusha;
                break;
            case 406: //眼影
                progress = 0;
                drabler = R.drawable.eyeshadowa;
                break;
            case 407: //眼线
                progress = 0;
                drabler = R.drawable.eyelinera;
                break;
            case 408: //睫毛
                progress = 0;
                drabler = R.drawable.eyelashb;
                break;
        }
        // The key is the type as a decimal string. For example, type 101 reads key "101".
        int intValue = MemoryModel.getInstance().getIntValue(type + "");
        // Unlike the filter and pack paths, there is no fallback here: with nothing stored (-1),
        // progress keeps the default set by the switch.
        if (intValue != -1) {
            progress = intValue;
        }

    }

}
