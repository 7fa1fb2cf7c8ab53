/*
 * Holds makeup constants: a default strength, the zip file names of makeup packages, and string
 * keys for makeup settings. There are no methods, so nothing here reads or writes these values.
 */
package com.jalrevo.live.view.room.agora;

public class MarkUpModel {


    /**
     * Unlike FilterModel.progress, this default is final and cannot change at runtime.
     */
    public static final int progress=60;

    //美妆
    public static final String MARKUP_NONE = "None";
    /**
     * The values are zip file names, several containing Chinese characters. The string value, not
     * the field name, is what names the file, so editing a value points the constant at a
     * different file.
     */
    public static final String MARKUP_NO_MAKE = "suyan.zip";
    public static final String MARKUP_KOREA_STYLE = "hangguoxueyuan.zip";
    public static final String MARKUP_CHU_LIAN = "chulian.zip";
    public static final String MARKUP_CHU_LIAN_LIAN = "chulianlian.zip";
    public static final String MARKUP_UNIVERSAL = "wanneng.zip";
    public static final String MARKUP_LIPSTICK_NATURE13 = "13自然.zip";
    public static final String MARKUP_LIPSTICK_NATURE11 = "lip_nature11.zip";
    public static final String MARKUP_LIPSTICK_NATURE12 = "12自然.zip";
    public static final String MARKUP_LIPSTICK_HYDRATING10 = "10水润.zip";
    public static final String MARKUP_LIPSTICK_MATTE9 = "9雾面.zip";
    public static final String MARKUP_LIPSTICK_NATURE8 = "8自然.zip";
    public static final String MARKUP_LIPSTICK_HYDRATING9 = "9水润.zip";
    public static final String MARKUP_LIPSTICK_NATURE6 = "6自然.zip";
    public static final String MARKUP_BLU_SHA = "blusha.zip";
    public static final String MARKUP_BLU_SHG = "blushg.zip";
    public static final String MARKUP_BLU_SHF = "blushf.zip";
    public static final String MARKUP_EYE_SHAD_OWI = "eyeshadowi.zip";
    public static final String MARKUP_EYE_SHAD_OWA = "eyeshadowa.zip";
    public static final String MARKUP_EYE_SHAD_OWF = "eyeshadowf.zip";
    public static final String MARKUP_EYE_BALL_E = "eyeballe.zip";
    public static final String MARKUP_EYE_BALL_D = "eyeballd.zip";
    public static final String MARKUP_EYE_BALL_F = "eyeballf.zip";


    /**
     * Unlike the neighbouring keys, MARKUP_TYPE is not final and can be reassigned at runtime.
     */
    public static String MARKUP_TYPE = "MARKUP_TYPE";
    public static final String MARKUP_EFFECT_TYPE = "MARKUP_EFFECT_TYPE";




    //美妆
    public static final String MAKE_UP_LIPSTICK_MODEL = "MAKE_UP_LIPSTICK_MODEL";
    /**
     * Some key values differ from their field names; for example, MAKE_UP_ROUGE_MODEL holds
     * "MAKE_UP_MAKE_UP_ROUGE_MODEL". The string value identifies the setting, so renaming the
     * field changes nothing stored, but editing the string does.
     */
    public static final String MAKE_UP_ROUGE_MODEL = "MAKE_UP_MAKE_UP_ROUGE_MODEL";
    public static final String MAKE_UP_COSMETIC_CONTACT_LENSES_MODEL = "MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES_MODEL";
    public static final String MAKE_UP_EYE_SHADOW_MODEL = "MAKE_UP_EYE_SHADOW_MODEL";
    public static final String MAKE_UP_PACK_MODEL = "MAKE_UP_PACK_MODEL";
    /**
     * These plain keys are separate strings from the *_MODEL keys above, so each pair names two
     * distinct settings.
     */
    public static final String MAKE_UP_LIPSTICK = "MAKE_UP_LIPSTICK";
    public static final String MAKE_UP_ROUGE = "MAKE_UP_MAKE_UP_ROUGE";
    public static final String MAKE_UP_COSMETIC_CONTACT_LENSES = "MAKE_UP_MAKE_UP_COSMETIC_CONTACT_LENSES";
    public static final String MAKE_UP_EYE_SHADOW = "MAKE_UP_EYE_SHADOW";
    public static final String MAKE_UP_PACK = "MAKE_UP_PACK";


}
