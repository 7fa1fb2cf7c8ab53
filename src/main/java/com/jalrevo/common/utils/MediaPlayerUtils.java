package com.jalrevo.common.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

import com.socks.library.KLog;

/**
 * Plays one short sound effect at a time (the room's gift sounds): an asset file name such as
 * "hot_gift.mp3", or a URL or file path. Playing a new sound stops the previous one. Nothing plays
 * while the user has turned the room sound off (MemoryModel.getVoiceValue()). Call from the main
 * thread.
 */
public class MediaPlayerUtils {

    /**
     * What is playing (as given to playAudio), or null when nothing is.
     */
    public static String url;

    private static MediaPlayer mediaPlayer;

    public static void playAudio(Context context, String name) {
        stopAudio();
        if (context == null || StringUtils.isEmptyStr(name)) {
            return;
        }
        if (!MemoryModel.getInstance().getVoiceValue()) {
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build());
            if (name.contains("://") || name.startsWith("/")) {
                player.setDataSource(name);
            } else {
                try (AssetFileDescriptor afd = context.getAssets().openFd(name)) {
                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                }
            }
            player.setOnCompletionListener(mp -> release(mp));
            player.setOnErrorListener((mp, what, extra) -> {
                KLog.e("MediaPlayerUtils: error " + what + "/" + extra + " for " + name);
                release(mp);
                return true;
            });
            player.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer = player;
            url = name;
            player.prepareAsync();
        } catch (Exception e) {
            KLog.e("MediaPlayerUtils: can't play " + name + ": " + e);
            player.release();
            if (mediaPlayer == player) {
                mediaPlayer = null;
                url = null;
            }
        }
    }

    /**
     * True while a sound is loading or playing.
     */
    public static boolean isPlay() {
        return mediaPlayer != null;
    }

    /**
     * Stops and frees the sound, if any.
     */
    public static void stopAudio() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        url = null;
        if (player != null) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not prepared yet
            }
            player.release();
        }
    }

    private static void release(MediaPlayer mp) {
        if (mediaPlayer == mp) {
            mediaPlayer = null;
            url = null;
        }
        mp.release();
    }
}
