/*
 * Hosts an emoji and sticker picker whose root view is a RoomEmoticonPickerView built in code
 * rather than inflated from a layout. The factory stores the keyboard type, an origin string and
 * pic-chat data in the arguments. inflateRootView creates the picker and hands it that data, and
 * initWidgets then configures the picker and shows it. The picker's selections reach whichever
 * listener was set through setIEmoticonSelectedListener. initWidgets relies on the picker already
 * existing, so it must run after inflateRootView.
 */
package com.jalrevo.chat.view;

import android.os.Bundle;
import android.view.View;

import com.jalrevo.chat.view.emoji.IEmoticonSelectedListener;
import com.jalrevo.chat.view.emoji.PicEmojiEvent;
import com.jalrevo.common.base.BaseFragment;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.room.PicChatData;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class EmojiFragment extends BaseFragment {
    private static final String EXTRA_KEYBOARD_TYPE = "extra_keyboard_type";
    private static final String EXTRA_KEYBOARD_COME = "extra_keyboard_come";
    private static final String EXTRA_KEYBOARD_PCDATA = "extra_keyboard_data";

    private RoomEmoticonPickerView emoticonPickerView;
    private IEmoticonSelectedListener iEmoticonSelectedListener;
    private KeyBoardType keyBoardType;

    /**
     * Pic-chat data read from the arguments in inflateRootView; null when the fragment was built
     * with the no-argument newInstance.
     */
    private PicChatData.DataDTO dataDTOS;
    private List<ImageData> imgList = new ArrayList<>();

    private String come;

    public static EmojiFragment newInstance() {
        EmojiFragment fragment = new EmojiFragment();
        return fragment;
    }

    public static EmojiFragment newInstance(KeyBoardType pictureType, String come, PicChatData.DataDTO dataDTOS) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEYBOARD_TYPE, pictureType);
        // The origin string is stored with putSerializable but read back with getString; a String
        // is kept as-is in the Bundle, so the lookup returns it.
        bundle.putSerializable(EXTRA_KEYBOARD_COME, come);
        bundle.putSerializable(EXTRA_KEYBOARD_PCDATA, dataDTOS);
        EmojiFragment fragment = new EmojiFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initWidgets(View rootView) {
        super.initWidgets(rootView);

        // Without arguments the picker receives a null origin.
        come = getArguments() != null ? getArguments().getString(EXTRA_KEYBOARD_COME) : null;
        emoticonPickerView.setComeType(come);

        // Stickers are on by default; only FEED and CORNER turn them off, and a missing type keeps
        // them on.
        emoticonPickerView.setWithSticker(true);
        if (getArguments() != null) {
            keyBoardType = (KeyBoardType) (getArguments().get(EXTRA_KEYBOARD_TYPE));
            if (keyBoardType != null && (keyBoardType == KeyBoardType.FEED ||
                    keyBoardType == KeyBoardType.CORNER)) {

                emoticonPickerView.setWithSticker(false);
            }
        }

        // The wrapper checks the outer listener at selection time, so the listener may be set or
        // replaced after the picker is shown, and selections are dropped while it is null.
        emoticonPickerView.show(new IEmoticonSelectedListener() {
            @Override
            public void onEmojiSelected(String key) {
                if (iEmoticonSelectedListener != null) {
                    iEmoticonSelectedListener.onEmojiSelected(key);
                }
            }

            @Override
            public void onStickerSelected(String categoryName, String stickerName, String res) {
                if (iEmoticonSelectedListener != null) {
                    iEmoticonSelectedListener.onStickerSelected(categoryName, stickerName, res);
                }
            }
        });
    }

    public void onResume() {
        super.onResume();
    }

    @Override
    public int requestLayoutId() {
        // No layout resource; the root view is the picker returned by inflateRootView.
        return 0;
    }

    @Override
    public View inflateRootView() {
        emoticonPickerView = new RoomEmoticonPickerView(getActivity());

        this.dataDTOS = getArguments() != null
                ? (PicChatData.DataDTO) getArguments().getSerializable(EXTRA_KEYBOARD_PCDATA) : null;
        emoticonPickerView.getPcData(dataDTOS);
        return emoticonPickerView;
    }

    @Override
    public void getData() {

    }

    public void setIEmoticonSelectedListener(IEmoticonSelectedListener IEmoticonSelectedListener) {
        this.iEmoticonSelectedListener = IEmoticonSelectedListener;
    }


    @Subscribe
    public void onEventMainThread(PicEmojiEvent picEmojiEvent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
