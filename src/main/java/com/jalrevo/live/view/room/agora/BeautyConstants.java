/*
 * Defines integer ids for the beauty, reshape, plastic, makeup and image-adjust effects, along
 * with their default strengths. Each id's decimal string is the key under which MemoryModel stores
 * that effect's strength. setBeautyReduction overwrites the stored strengths with the defaults and
 * then calls LiveModel.initDataEffect. getBeautyTypeInd reads a strength back, preferring the
 * stored value and falling back to a default for that type. Both methods use the same MemoryModel
 * singleton and the same key form, so what one writes is what the other returns; changing an id
 * number leaves any value saved under its old key unread.
 */
package com.jalrevo.live.view.room.agora;

import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.view.room.base.LiveModel;

public class BeautyConstants {

    /**
     * Basic skin effects use the 1xx range. The number is the effect id, and as a string such as
     * "101" it is also the storage key.
     */
    public static final int ST_BEAUTIFY_WHITEN_STRENGTH = 101;
    public static final int ST_BEAUTIFY_REDDEN_STRENGTH = 102;
    public static final int ST_BEAUTIFY_SMOOTH_STRENGTH = 103;

    /**
     * These defaults are not final, so they can be reassigned at runtime. setBeautyReduction and
     * getBeautyTypeInd read whatever value they hold when called.
     */
    public static int DEFAULT_BEAUTIFY_WHITEN_STRENGTH = 30;
    public static int DEFAULT_BEAUTIFY_REDDEN_STRENGTH = 30;
    public static int DEFAULT_BEAUTIFY_SMOOTH_STRENGTH = 74;

    /**
     * Face-reshape effects use the 2xx range.
     */
    public static final int ST_BEAUTIFY_SHRINK_FACE_RATIO = 201;
    public static final int ST_BEAUTIFY_ENLARGE_EYE_RATIO = 202;
    public static final int ST_BEAUTIFY_SHRINK_JAW_RATIO = 203;
    public static final int ST_BEAUTIFY_NARROW_FACE_STRENGTH = 204;
    public static final int ST_BEAUTIFY_ROUND_EYE_RATIO = 205;

    public static int DEFAULT_BEAUTIFY_SHRINK_FACE_RATIO = 75;
    public static int DEFAULT_BEAUTIFY_ENLARGE_EYE_RATIO = 30;
    public static int DEFAULT_BEAUTIFY_SHRINK_JAW_RATIO = 10;
    public static int DEFAULT_BEAUTIFY_NARROW_FACE_STRENGTH = 0;
    public static int DEFAULT_BEAUTIFY_ROUND_EYE_RATIO = 0;


    /**
     * Makeup ids use the 4xx range. getBeautyTypeInd falls back to 0 for all of them, and
     * setBeautyReduction writes none of them, so a stored makeup strength is kept through a reset.
     */
    public static final int ST_BEAUTIFY_MAKEUP_LIP = 402;
    public static final int ST_BEAUTIFY_MAKEUP_CHEEK = 403;
    public static final int ST_BEAUTIFY_MAKEUP_EYE_SHADOW = 406;
    public static final int ST_BEAUTIFY_MAKEUP_EYE_LINE = 407;
    public static final int ST_BEAUTIFY_MAKEUP_EYE_LASH = 408;
    public static final int ST_BEAUTIFY_MAKEUP_EYE_BALL = 409;
    public static final int ST_BEAUTIFY_MAKEUP_PACKED = 410;

    /**
     * Image adjustments use the 6xx range.
     */
    public static final int ST_BEAUTIFY_CONSTRACT_STRENGTH = 601;
    public static final int ST_BEAUTIFY_SATURATION_STRENGTH = 602;
    public static final int ST_BEAUTIFY_SHARPEN_STRENGTH = 603;

    public static int DEFAULT_BEAUTIFY_CONSTRACT_STRENGTH = 6;
    public static int DEFAULT_BEAUTIFY_SATURATION_STRENGTH = 3;
    public static int DEFAULT_BEAUTIFY_SHARPEN_STRENGTH = 46;


    /**
     * Plastic ids use the 3xx range. 313 has no default constant and no case of its own in
     * getBeautyTypeInd, so with nothing stored it reads as 0 through the default branch.
     */
    public static final int ST_BEAUTIFY_PLASTIC_THINNER_HEAD = 301;
    public static final int ST_BEAUTIFY_PLASTIC_THIN_FACE = 302;
    public static final int ST_BEAUTIFY_PLASTIC_CHIN_LENGTH = 303;
    public static final int ST_BEAUTIFY_PLASTIC_HAIRLINE_HEIGHT = 304;
    public static final int ST_BEAUTIFY_PLASTIC_APPLE_MUSLE = 305;
    public static final int ST_BEAUTIFY_PLASTIC_NARROW_NOSE = 306;
    public static final int ST_BEAUTIFY_PLASTIC_NOSE_LENGTH = 307;
    public static final int ST_BEAUTIFY_PLASTIC_PROFILE_RHINOPLASTY = 308;
    public static final int ST_BEAUTIFY_PLASTIC_MOUTH_SIZE = 309;
    public static final int ST_BEAUTIFY_PLASTIC_PHILTRUM_LENGTH = 310;
    public static final int ST_BEAUTIFY_PLASTIC_EYE_DISTANCE = 311;
    public static final int ST_BEAUTIFY_PLASTIC_EYE_ANGLE = 312;
    public static final int ST_BEAUTIFY_PLASTIC_OPEN_CANTHUS = 313;
    public static final int ST_BEAUTIFY_PLASTIC_BRIGHT_EYE = 314;
    public static final int ST_BEAUTIFY_PLASTIC_REMOVE_DARK_CIRCLES = 315;
    public static final int ST_BEAUTIFY_PLASTIC_REMOVE_NASOLABIAL_FOLDS = 316;
    public static final int ST_BEAUTIFY_PLASTIC_WHITE_TEETH = 317;
    public static final int ST_BEAUTIFY_PLASTIC_SHRINK_CHEEKBONE = 318;

    /**
     * getBeautyTypeInd does not read these constants; it repeats their values as the literals 0,
     * 50 and 100. A default changed here must also be changed in that switch, or the reset value
     * and the fallback value will differ.
     */
    public static final int DEFAULT_BEAUTIFY_PLASTIC_THINNER_HEAD = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_THIN_FACE = 50;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_CHIN_LENGTH = 50;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_HAIRLINE_HEIGHT = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_APPLE_MUSLE = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_NARROW_NOSE = 50;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_NOSE_LENGTH = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_PROFILE_RHINOPLASTY = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_MOUTH_SIZE = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_PHILTRUM_LENGTH = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_EYE_DISTANCE = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_EYE_ANGLE = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_BRIGHT_EYE = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_REMOVE_DARK_CIRCLES = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_REMOVE_NASOLABIAL_FOLDS = 0;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_WHITE_TEETH = 100;
    public static final int DEFAULT_BEAUTIFY_PLASTIC_SHRINK_CHEEKBONE = 0;

    public static final int DEFAULT_BEAUTY_MAKEUP_LIP = 0;
    public static final int DEFAULT_BEAUTY_MAKEUP_CHEEK = 0;
    public static final int DEFAULT_BEAUTY_MAKEUP_EYE_SHADOW = 0;
    public static final int DEFAULT_BEAUTY_MAKEUP_EYE_LINE = 0;
    public static final int DEFAULT_BEAUTY_MAKEUP_EYE_LASH = 0;

    /**
     * Writes the default strength under the id key of every basic, reshape, adjust and plastic
     * effect except 313. It then calls LiveModel.initDataEffect, and only after all writes have
     * been made. Makeup ids are not touched.
     */
    public static void setBeautyReduction() {
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_WHITEN_STRENGTH + "", DEFAULT_BEAUTIFY_WHITEN_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_REDDEN_STRENGTH + "", DEFAULT_BEAUTIFY_REDDEN_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_SMOOTH_STRENGTH + "", DEFAULT_BEAUTIFY_SMOOTH_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_SHRINK_FACE_RATIO + "", DEFAULT_BEAUTIFY_SHRINK_FACE_RATIO);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_ENLARGE_EYE_RATIO + "", DEFAULT_BEAUTIFY_ENLARGE_EYE_RATIO);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_SHRINK_JAW_RATIO + "", DEFAULT_BEAUTIFY_SHRINK_JAW_RATIO);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_NARROW_FACE_STRENGTH + "", DEFAULT_BEAUTIFY_NARROW_FACE_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_ROUND_EYE_RATIO + "", DEFAULT_BEAUTIFY_ROUND_EYE_RATIO);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_CONSTRACT_STRENGTH + "", DEFAULT_BEAUTIFY_CONSTRACT_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_SATURATION_STRENGTH + "", DEFAULT_BEAUTIFY_SATURATION_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_SHARPEN_STRENGTH + "", DEFAULT_BEAUTIFY_SHARPEN_STRENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_THIN_FACE + "", DEFAULT_BEAUTIFY_PLASTIC_THIN_FACE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_THINNER_HEAD + "", DEFAULT_BEAUTIFY_PLASTIC_THINNER_HEAD);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_CHIN_LENGTH + "", DEFAULT_BEAUTIFY_PLASTIC_CHIN_LENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_HAIRLINE_HEIGHT + "", DEFAULT_BEAUTIFY_PLASTIC_HAIRLINE_HEIGHT);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_APPLE_MUSLE + "", DEFAULT_BEAUTIFY_PLASTIC_APPLE_MUSLE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_NARROW_NOSE + "", DEFAULT_BEAUTIFY_PLASTIC_NARROW_NOSE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_NOSE_LENGTH + "", DEFAULT_BEAUTIFY_PLASTIC_NOSE_LENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_PROFILE_RHINOPLASTY + "", DEFAULT_BEAUTIFY_PLASTIC_PROFILE_RHINOPLASTY);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_MOUTH_SIZE + "", DEFAULT_BEAUTIFY_PLASTIC_MOUTH_SIZE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_PHILTRUM_LENGTH + "", DEFAULT_BEAUTIFY_PLASTIC_PHILTRUM_LENGTH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_EYE_DISTANCE + "", DEFAULT_BEAUTIFY_PLASTIC_EYE_DISTANCE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_EYE_ANGLE + "", DEFAULT_BEAUTIFY_PLASTIC_EYE_ANGLE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_BRIGHT_EYE + "", DEFAULT_BEAUTIFY_PLASTIC_BRIGHT_EYE);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_REMOVE_DARK_CIRCLES + "", DEFAULT_BEAUTIFY_PLASTIC_REMOVE_DARK_CIRCLES);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_REMOVE_NASOLABIAL_FOLDS + "", DEFAULT_BEAUTIFY_PLASTIC_REMOVE_NASOLABIAL_FOLDS);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_WHITE_TEETH + "", DEFAULT_BEAUTIFY_PLASTIC_WHITE_TEETH);
        MemoryModel.getInstance().saveIntValue(ST_BEAUTIFY_PLASTIC_SHRINK_CHEEKBONE + "", DEFAULT_BEAUTIFY_PLASTIC_SHRINK_CHEEKBONE);

        LiveModel.getInstance().initDataEffect();
    }

    /**
     * 美颜默认的缓存值
     */
    public static int getBeautyTypeInd(int type) {
        // Returns the strength for an effect id. The switch first picks a fallback default, and
        // then a stored value under the id's decimal string takes precedence unless it is -1. For
        // example, type 103 yields 74 when "103" holds -1, and yields 20 if 20 was saved under
        // "103". The initial 50 is always replaced, because the switch has a default branch.
        int ind = 50;
        switch (type) {

            case ST_BEAUTIFY_WHITEN_STRENGTH:
                ind = DEFAULT_BEAUTIFY_WHITEN_STRENGTH;
                break;
            case ST_BEAUTIFY_REDDEN_STRENGTH:
                ind = DEFAULT_BEAUTIFY_REDDEN_STRENGTH;
                break;
            case ST_BEAUTIFY_SMOOTH_STRENGTH:
                ind = DEFAULT_BEAUTIFY_SMOOTH_STRENGTH;
                break;
            case ST_BEAUTIFY_SHRINK_FACE_RATIO:
                ind = DEFAULT_BEAUTIFY_SHRINK_FACE_RATIO;
                break;
            case ST_BEAUTIFY_ENLARGE_EYE_RATIO:
                ind = DEFAULT_BEAUTIFY_ENLARGE_EYE_RATIO;
                break;
            case ST_BEAUTIFY_SHRINK_JAW_RATIO:
                ind = DEFAULT_BEAUTIFY_SHRINK_JAW_RATIO;
                break;
            case ST_BEAUTIFY_NARROW_FACE_STRENGTH:
                ind = DEFAULT_BEAUTIFY_NARROW_FACE_STRENGTH;
                break;
            case ST_BEAUTIFY_ROUND_EYE_RATIO:
                ind = DEFAULT_BEAUTIFY_ROUND_EYE_RATIO;
                break;
            // Plastic ids whose fallback is 0. The literals match the DEFAULT_BEAUTIFY_PLASTIC
            // constants rather than reading them.
            case ST_BEAUTIFY_PLASTIC_THINNER_HEAD:
            case ST_BEAUTIFY_PLASTIC_HAIRLINE_HEIGHT:
            case ST_BEAUTIFY_PLASTIC_APPLE_MUSLE:
            case ST_BEAUTIFY_PLASTIC_NOSE_LENGTH:
            case ST_BEAUTIFY_PLASTIC_PROFILE_RHINOPLASTY:
            case ST_BEAUTIFY_PLASTIC_MOUTH_SIZE:
            case ST_BEAUTIFY_PLASTIC_PHILTRUM_LENGTH:
            case ST_BEAUTIFY_PLASTIC_EYE_DISTANCE:
            case ST_BEAUTIFY_PLASTIC_EYE_ANGLE:
            case ST_BEAUTIFY_PLASTIC_BRIGHT_EYE:
            case ST_BEAUTIFY_PLASTIC_REMOVE_DARK_CIRCLES:
            case ST_BEAUTIFY_PLASTIC_REMOVE_NASOLABIAL_FOLDS:
            case ST_BEAUTIFY_PLASTIC_SHRINK_CHEEKBONE:
                ind = 0;
                break;

            case ST_BEAUTIFY_PLASTIC_THIN_FACE:
            case ST_BEAUTIFY_PLASTIC_CHIN_LENGTH:
            case ST_BEAUTIFY_PLASTIC_NARROW_NOSE:
                ind = 50;
                break;

            case ST_BEAUTIFY_PLASTIC_WHITE_TEETH:
                ind = 100;
                break;
            // Makeup ids, 410, 313 and any unknown id all fall back to 0.
            case ST_BEAUTIFY_MAKEUP_CHEEK:
            case ST_BEAUTIFY_MAKEUP_LIP:
            case ST_BEAUTIFY_MAKEUP_EYE_LINE:
            case ST_BEAUTIFY_MAKEUP_EYE_LASH:
            case ST_BEAUTIFY_MAKEUP_EYE_SHADOW:
            case ST_BEAUTIFY_MAKEUP_EYE_BALL:
            // Placing default before further cases does not hide those cases. Java still matches
            // 601, 602 and 603 by their own labels, and default is taken only when no label
            // matches.
            default:
                ind = 0;
                break;


            case ST_BEAUTIFY_CONSTRACT_STRENGTH:
                ind = DEFAULT_BEAUTIFY_CONSTRACT_STRENGTH;
                break;
            case ST_BEAUTIFY_SATURATION_STRENGTH:
                ind = DEFAULT_BEAUTIFY_SATURATION_STRENGTH;
                break;
            case ST_BEAUTIFY_SHARPEN_STRENGTH:
                ind = DEFAULT_BEAUTIFY_SHARPEN_STRENGTH;
                break;

        }

        // The key has the same form that setBeautyReduction writes; for example, id 601 becomes
        // "601".
        int temp = MemoryModel.getInstance().getIntValue(type + "");
        // -1 marks "no stored value". Any other number, including 0, is returned as is.
        if (temp != -1) {
            return temp;
        }
        return ind;
    }
}
