package com.jalrevo.chat.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.util.LruCache;

import com.socks.library.KLog;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.SAXParserFactory;

/**
 * Emoji text handling. An emoji is written in text as its key in brackets, such as "[大笑]", and
 * shown as its picture. The key table is the asset emoji/emoji.xml
 * (&lt;Catalog Title="default"&gt;&lt;Emoticon Tag="[大笑]" File="emoji_00.png"/&gt;...), and each
 * picture is the asset emoji/&lt;catalog&gt;/&lt;file&gt;. The table is read once, on first use;
 * without the asset no key is known and text stays plain.
 */
public class MoonUtil {

    private static final String EMOJI_DIR = "emoji/";
    private static final String EMOJI_XML = EMOJI_DIR + "emoji.xml";
    private static final String DEFAULT_CATALOG = "default";

    /**
     * A bracketed key of 1 to 10 characters.
     */
    private static final Pattern EMOJI_PATTERN = Pattern.compile("\\[[^\\[]{1,10}\\]");

    /**
     * Keys of the default catalog in file order, the order the picker shows them in.
     */
    private static final List<String> defaultKeys = new ArrayList<>();
    /**
     * Every known key to its asset path.
     */
    private static final Map<String, String> key2asset = new HashMap<>();
    private static final LruCache<String, Bitmap> bitmapCache = new LruCache<>(128);
    private static boolean loaded = false;

    /**
     * Replaces every known emoji key in value with its picture, sized to scale times the picture's
     * size. align is the ImageSpan alignment (0 is ALIGN_BOTTOM). Unknown keys stay as text, and a
     * null value gives an empty string.
     */
    public static SpannableString replaceEmoticons(Context context, String value, float scale, int align) {
        if (TextUtils.isEmpty(value)) {
            value = "";
        }
        SpannableString spannableString = new SpannableString(value);
        Matcher matcher = EMOJI_PATTERN.matcher(value);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            Drawable drawable = getEmojiDrawable(context, value.substring(start, end));
            if (drawable != null) {
                int width = (int) (drawable.getIntrinsicWidth() * scale);
                int height = (int) (drawable.getIntrinsicHeight() * scale);
                drawable.setBounds(0, 0, width, height);
                spannableString.setSpan(new ImageSpan(drawable, align), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * Keys of the default catalog, in the picker's order.
     */
    static List<String> getEmojiKeys(Context context) {
        ensureLoaded(context);
        return Collections.unmodifiableList(defaultKeys);
    }

    /**
     * Picture of a key at its natural size, or null for an unknown key or a missing picture.
     */
    static Drawable getEmojiDrawable(Context context, String key) {
        ensureLoaded(context);
        String assetPath = key2asset.get(key);
        if (assetPath == null) {
            return null;
        }
        Bitmap bitmap = bitmapCache.get(assetPath);
        if (bitmap == null) {
            bitmap = loadAssetBitmap(context, assetPath);
            if (bitmap == null) {
                return null;
            }
            bitmapCache.put(assetPath, bitmap);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static synchronized void ensureLoaded(Context context) {
        if (loaded) {
            return;
        }
        loaded = true;
        InputStream is = null;
        try {
            is = context.getApplicationContext().getAssets().open(EMOJI_XML);
            SAXParserFactory.newInstance().newSAXParser().parse(is, new EntryLoader());
        } catch (Exception e) {
            KLog.e("MoonUtil", "emoji table not loaded: " + e);
        } finally {
            close(is);
        }
    }

    /**
     * Pictures are drawn at high density (240 dpi), so they scale with the screen's density.
     */
    private static Bitmap loadAssetBitmap(Context context, String assetPath) {
        InputStream is = null;
        try {
            Resources resources = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inDensity = DisplayMetrics.DENSITY_HIGH;
            options.inScreenDensity = resources.getDisplayMetrics().densityDpi;
            options.inTargetDensity = resources.getDisplayMetrics().densityDpi;
            is = context.getApplicationContext().getAssets().open(assetPath);
            return BitmapFactory.decodeStream(is, null, options);
        } catch (IOException e) {
            KLog.e("MoonUtil", "emoji picture not loaded: " + assetPath);
            return null;
        } finally {
            close(is);
        }
    }

    private static void close(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Reads Catalog and Emoticon elements into the key tables.
     */
    private static class EntryLoader extends DefaultHandler {
        private String catalog = "";

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            String name = TextUtils.isEmpty(localName) ? qName : localName;
            if ("Catalog".equals(name)) {
                String title = attributes.getValue("Title");
                catalog = title == null ? "" : title;
            } else if ("Emoticon".equals(name)) {
                String tag = attributes.getValue("Tag");
                String file = attributes.getValue("File");
                if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(file)) {
                    return;
                }
                key2asset.put(tag, EMOJI_DIR + catalog + "/" + file);
                if (DEFAULT_CATALOG.equals(catalog)) {
                    defaultKeys.add(tag);
                }
            }
        }
    }
}
