/*
 * Runs the chat input bar for several screen types (CHAT, TEAMCHAT, ROOM, CORNER, FEED). It
 * switches among the soft keyboard, an emoji panel, a "more" panel and a hold-to-talk voice mode.
 * A state field (NONE, KEYBORAD, EMOJI or MORE) records which panel is current. Button clicks and
 * soft-keyboard open and close events change that state, and parseKeyboardType then shows the
 * matching widgets and fragments. bindView must be called once after construction and before any
 * other member that touches the inner views, because it inflates the layout and finds those views.
 * Sent text, gifts, media, stickers and finished voice recordings go out through
 * OnIMKeyBoardCallbackListener, while AudioRecorder reports back through the IAudioRecordCallback
 * methods of this class.
 */
package com.jalrevo.chat.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalrevo.chat.R;
import com.jalrevo.common.utils.StringUtils;
import com.jalrevo.chat.view.emoji.IEmoticonSelectedListener;
import com.jalrevo.common.alert.IOSConfirmDialog;
import com.jalrevo.common.alert.OnConfirmDialogListener;
import com.jalrevo.common.base.ActivitiesManager;
import com.jalrevo.common.base.BaseActivity;
import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.ImageData;
import com.jalrevo.common.data.room.PicChatData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.LivePermissionsUtils;
import com.jalrevo.common.utils.PermissionPageUtils;
import com.jalrevo.common.utils.UiUtil;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.socks.library.KLog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class IMKeyBoardView extends SingleChatRootView implements SingleChatRootView.OnMeasureListener, IAudioRecordCallback {

    /**
     * Only stored here and handed to the plus panel through onPlusClickListener's getToUid; toId
     * is handled the same way.
     */
    private String toUid;
    private String toId;
    private Context context;
    /**
     * Created on the first press of the record button by initAudioRecord and null until then,
     * which is why isRecording checks for null.
     */
    public AudioRecorder audioMessageHelper;
    /**
     * Root of the inflated layout_im_key_board; it stays null until bindView runs, and
     * getViewVisibility reports -1 in that case.
     */
    private View view;
    /**
     * Points at one of two EditTexts in the layout, chosen by type in initEditLayout.
     */
    private EditText editText;
    private ImageView moreImage;
    private ImageView voiceImage;
    private Button recorderButton;
    private ImageView giftImage;
    private ImageView emojiImage;
    private View sendView;
    private View editMessageLayout;
    /**
     * The constructor's context cast to BaseActivity, so this view must be created with a
     * BaseActivity context or the cast throws ClassCastException.
     */
    private BaseActivity activity;
    /**
     * Frame that holds either the emoji fragment or the plus fragment; init fixes its height at
     * 210dp.
     */
    private FrameLayout selectView;
    private FragmentManager fragmentManager;
    private EmojiFragment emojiFragment;
    /**
     * Which input panel is current; click handlers, the keyboard listener and show change it, and
     * parseKeyboardType displays it.
     */
    private KeyBoardState state = KeyBoardState.NONE;
    /**
     * Stays CHAT until bindView replaces it; initEditLayout reads it, so it must be set before
     * init runs.
     */
    private KeyBoardType type = KeyBoardType.CHAT;
    private OnIMKeyBoardCallbackListener listener;
    private InputMethodManager inputMethodManager = null;
    /**
     * Posted on editText after a focus request so the soft keyboard is requested only once the
     * focus change has had time to take effect; callers remove it before posting so repeated calls
     * leave one pending run.
     */
    private final Runnable delayEdtRun = new Runnable() {
        @Override
        public void run() {
            showSoftInput();
        }
    };
    /**
     * True from the recorder's onRecordStart callback until onEndAudioRecord; finger moves and
     * failure toasts are ignored while it is false.
     */
    private boolean started = false;
    /**
     * Whether the finger was last seen outside the record button; cancelAudioRecord compares
     * against it so the tip changes only on a transition.
     */
    private boolean cancelled = false;
    /**
     * onRecordStart reads this, because the recorder can report a start after the finger has
     * already been lifted.
     */
    private boolean touched = false; // 是否按住录音按钮
    private View imMoreLayout;//更多

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    /**
     * Returns -1 before bindView; otherwise returns one of View's VISIBLE, INVISIBLE or GONE
     * constants.
     */
    public int getViewVisibility() {
        if (view == null) {
            return -1;
        }
        return view.getVisibility();
    }

    /**
     * Opening hides the panel, marks the keyboard state, shows the bar for ROOM, CORNER and FEED
     * (CHAT and TEAMCHAT keep their current visibility), then focuses the text field and asks for
     * the keyboard 200 ms later. Closing resets the state to NONE and the emoji icon, hides the
     * soft keyboard, and hides the whole bar only for ROOM; the other types keep the bar and only
     * collapse the panel. The listener hears about it first in both cases.
     */
    public void show(boolean isShow) {
        KLog.e("IMKeyBoardView");
        if (listener != null) {
            listener.keyBoardShow(isShow);
        }
        if (isShow) {
            selectView.setVisibility(GONE);
            state = KeyBoardState.KEYBORAD;
            switch (type) {
                case ROOM:
                    view.setVisibility(VISIBLE);
                    break;
                case CORNER:
                    view.setVisibility(VISIBLE);
                    break;
                case FEED:
                    view.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
            editText.requestFocus();
            editText.removeCallbacks(delayEdtRun);
            editText.postDelayed(delayEdtRun, 200);

        } else {

            state = KeyBoardState.NONE;
            emojiImage.setImageResource(R.drawable.chat_emoji);
            hideSoftInputView();
            switch (type) {
                case ROOM:
                    view.setVisibility(GONE);
                    editMessageLayout.setVisibility(GONE);
                    break;
                case CORNER:
                    view.setVisibility(VISIBLE);
                    selectView.setVisibility(GONE);
                    break;
                case FEED:
                    view.setVisibility(VISIBLE);
                    selectView.setVisibility(GONE);
                    break;
                case CHAT:
                case TEAMCHAT:
                    view.setVisibility(VISIBLE);
                    selectView.setVisibility(GONE);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Empty or null hints are ignored, and before bindView editText is null, so the call does
     * nothing then.
     */
    public void setHint(String text) {
        if (!TextUtils.isEmpty(text) && editText != null) {
            editText.setHint(text);
        }
    }

    public IMKeyBoardView(Context context) {
        this(context, null);
    }

    public IMKeyBoardView(Context context, AttributeSet attrs) {
        super(context,attrs);
        initSetting(context);
    }

    // 初始化设置
    private void initSetting(Context context) {
        this.context = context;
        // Any context that is not a BaseActivity fails here with ClassCastException.
        activity = (BaseActivity) context;
        setOrientation(VERTICAL);
        initInputManager();
    }

    //软键盘管理器初始化
    private void initInputManager() {
        if (inputMethodManager == null) {
            // The service comes from the application instance, not from the view's context.
            inputMethodManager = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    /**
     * The bar is hidden first, but show(false) makes it VISIBLE again for every type except ROOM,
     * so only ROOM ends up with the bar hidden.
     */
    public void hideInputView() {
        view.setVisibility(GONE);
        hideSoftInputView();
        show(false);
    }

    private PicChatData.DataDTO pcData;

    /**
     * The data only reaches EmojiFragment.newInstance when the emoji fragment is first created, so
     * a call made after the emoji panel has opened once does not reach the existing fragment.
     */
    public void getPicData(PicChatData.DataDTO data) {
        pcData = data;
    }

    public boolean isEmojiView() {
        return selectView != null && selectView.getVisibility() == VISIBLE;
    }

    /**
     * Only one watcher is kept, and a later call replaces it; the inner TextWatcher looks up this
     * field on each event, so it can be set before or after bindView.
     */
    public void addAitTextWatcher(TextWatcher textWatcher) {
        aitTextWatcher = textWatcher;
    }

    // 初始化布局
    public void bindView(KeyBoardType type, View audioRecorderLayout, OnIMKeyBoardCallbackListener listener) {
        // Order matters here: type is set before init because initEditLayout picks the EditText by
        // type, and the record layout is set up after init because initAudioRecordButton uses
        // recorderButton, which is found in initEditLayout. A click on this root view itself
        // collapses the whole input.
        this.listener = listener;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hideInputView();
            }
        });
        fragmentManager = activity.getSupportFragmentManager();
        this.type = type;
        this.setMeasureListener(this);
        view = LayoutInflater.from(context).inflate(R.layout.layout_im_key_board, null);
        // The inflated bar is appended after any children this view already has.
        addView(view, getChildCount());
        SoftKeyBroadManager mSoftKeyBroadManager = new SoftKeyBroadManager(this);
        // Keyboard open and close events reach keyboardStateListener, which is how panels queued
        // by showEmojiMessage or showMore become visible.
        mSoftKeyBroadManager.addSoftKeyboardStateListener(keyboardStateListener);
        init();
        // Without an audio layout, no touch listener is set on the record button, so pressing and
        // holding it records nothing.
        if (audioRecorderLayout != null) {
            initRecordLayout(audioRecorderLayout);
        }

    }

    private TextWatcher aitTextWatcher;


    private void initRecordLayout(View layout) {
        if (layout == null) {
            return;
        }
        // The touch listener is installed before the layout is stored; both only happen for a
        // non-null layout.
        initAudioRecordButton();
        audioAnimLayout = layout;
    }

    public View audioAnimLayout;

    private void initAudioRecord() {
        if (audioMessageHelper == null) {
            // The recorder is bound to the top activity, not to this view's context; if there is
            // no top activity, this returns and leaves the recorder unset.
            BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
            if (topActivity == null) {
                return;
            }
            // Records AAC, passes 60 as the duration argument, and registers this view as the
            // callback for start, success, failure and max-time events.
            audioMessageHelper = new AudioRecorder(topActivity, RecordType.AAC, 60, this);
        }
    }

    private void onStartAudioRecord() {
        Activity activity = ActivitiesManager.getTopActivityInstance();
        // Keeps the screen awake while recording; onEndAudioRecord clears the flag again.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        audioMessageHelper.startRecord();
        // Each new recording starts with the finger counted as inside the button.
        cancelled = false;
    }

    private void initAudioRecordButton() {
        // DOWN starts a recording, UP or CANCEL ends it (cancelled if the finger is outside the
        // button at that moment), and MOVE updates the cancel flag. Returning false lets the
        // button's own touch handling, such as the pressed state, keep running.
        recorderButton.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touched = true;
                    initAudioRecord();
                    onStartAudioRecord();
                } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    touched = false;
                    onEndAudioRecord(isCancelled(v, event));
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    touched = true;
                    cancelAudioRecord(isCancelled(v, event));
                }
                return false;
            }
        });
    }


    private void cancelAudioRecord(boolean cancel) {
        // Moves made before the recorder reports a start are ignored.
        if (!started) {
            return;
        }
        // Only a change between inside and outside reaches updateTimerTip, so a steady drag does
        // not update it again on every move.
        if (cancelled == cancel) {
            return;
        }
        cancelled = cancel;
        updateTimerTip(cancel);
    }

    private void playAudioRecordAnim() {

    }

    private void stopAudioRecordAnim() {
    }

    private void updateTimerTip(boolean cancel) {

    }

    /**
     * A finger counts as cancelling when it is left or right of the button, or more than 40 px
     * above its top edge; a finger below the button is not counted. Example: a button at x=100,
     * y=1500 with width 200 gives rawX 50 as cancel, rawX 150 with rawY 1470 as kept (1470 is at
     * least 1460), and rawY 1450 as cancel.
     */
    private static boolean isCancelled(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (event.getRawX() < location[0] || event.getRawX() > location[0] + view.getWidth()
                || event.getRawY() < location[1] - 40) {
            return true;
        }

        return false;
    }

    /**
     * True while the record button replaces the text field; the voice button toggles it, and
     * opening the emoji panel or tapping plus resets it.
     */
    private boolean isRecord = false;
    public SoftKeyBroadManager.SoftKeyboardStateListener keyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {

        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            KLog.e("onSoftKeyboardOpened keyboardHeightInPx = " + keyboardHeightInPx);
            state = KeyBoardState.KEYBORAD;
            // Stores the reported keyboard height in selectViewHeight.
            selectViewHeight = keyboardHeightInPx;
            selectView.setVisibility(View.GONE);
            if (listener != null) {
                listener.keyBoardShow(true);
                listener.scroll2Bottom();
            }
            // With the state now KEYBORAD, this shows the edit row, hides the panel and resets the
            // icons.
            parseKeyboardType();
        }

        @Override
        public void onSoftKeyboardClosed() {
            if (listener != null) {
                listener.keyBoardShow(false);
                listener.scroll2Bottom();
            }
            // Only the keyboard state falls back to NONE. If the keyboard closed because emoji or
            // more was chosen, the state is already EMOJI or MORE and is kept, so
            // parseKeyboardType shows that panel now; this is how a switch from the keyboard
            // finishes.
            if (state == KeyBoardState.KEYBORAD) {
                state = KeyBoardState.NONE;
            }
            KLog.e("onSoftKeyboardClosed ---->");
            parseKeyboardType();
        }

    };
    private int selectViewHeight;
        /**
     * 编辑面板监听
     */
    public OnClickListener onEditLayoutClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // One listener serves every button in the edit row, and the view id tells which one
            // was tapped.
            int id = v.getId();
            if (id == R.id.single_chat_input_message || id == R.id.p2p_chat_input_message) {
                // Tapping the text field only records the keyboard state; the field itself brings
                // up the keyboard.
                state = KeyBoardState.KEYBORAD;
            } else if (id == R.id.single_chat_input_voice_btn) {
                // The voice button asks for RECORD_AUDIO on every tap and toggles between voice
                // and text mode only when the permission is granted.
                BaseActivity activity = ActivitiesManager.getTopActivityInstance();
                if (activity == null) {
                    return;
                }
                // Collects one result per requested permission and decides only once all of them
                // have arrived, which here is after the single result.
                List<LivePermissionsUtils.Request> permissions = new ArrayList<>();
                String keyPermissions[] = {"android.permission.RECORD_AUDIO"};
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions
                        .requestEach(keyPermissions)
                        .subscribe(new Observer<Permission>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Permission value) {
                                if (value.granted) { // 用户已经同意该权限
                                    permissions.add(LivePermissionsUtils.Request.yes);
                                } else if (value.shouldShowRequestPermissionRationale){ // 用户拒绝了该权限，没有选中『不再询问』   这里提示用户应该重新请求权限。
                                    permissions.add(LivePermissionsUtils.Request.no);
                                } else {
                                    permissions.add(LivePermissionsUtils.Request.not_ask);
                                }
                                if (permissions.size() == keyPermissions.length) {
                                    // A permanent denial (no rationale shown) opens the settings
                                    // dialog; a plain denial does nothing, so the next tap asks
                                    // again.
                                    if (permissions.contains(LivePermissionsUtils.Request.not_ask)) {
                                        showPermissionDialog();
                                    } else if (!permissions.contains(LivePermissionsUtils.Request.no)) {
                                        if (isRecord)
                                        {
                                            isRecord = false;
                                            recorderButton.setVisibility(GONE);
                                            editText.setVisibility(VISIBLE);
                                            voiceImage.setImageResource(R.drawable.chatrecord);
                                        }
                                        else {
                                            // Entering voice mode first collapses the keyboard and
                                            // panel through hideInputView, then swaps the text
                                            // field for the record button.
                                            isRecord = true;
                                            recorderButton.setVisibility(VISIBLE);
                                            hideInputView();
                                            editText.setVisibility(GONE);
                                            voiceImage.setImageResource(R.drawable.im_keyboard);
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });


            } else if (id == R.id.single_chat_input_emoji) {
                showEmojiMessage();
            } else if (id == R.id.single_chat_input_gift) {
                // The gift button also sends: with an empty field it opens gifts, otherwise it
                // sends the text with the same arguments as the send button.
                String text = editText.getText().toString();
                if (StringUtils.isEmptyStr(text)) {
                    if (listener != null) {
                        listener.showGift();
                    }
                } else {
                    if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
                        listener.sendText(editText.getText().toString(), 1);
                        // In team chat the sent text stays in the field; restoreText is public so
                        // it can be cleared from outside.
                        if (type != KeyBoardType.TEAMCHAT) {
                            restoreText();
                        }
                    }
                }
            } else if (id == R.id.single_chat_input_send) {
                if (listener != null && !TextUtils.isEmpty(editText.getText().toString())) {
                    listener.sendText(editText.getText().toString(), 1);
                    if (type != KeyBoardType.TEAMCHAT)
                        restoreText();
                }
            } else if (id == R.id.single_chat_input_plus) {
                // Besides toggling the more panel, tapping plus always puts the row back into text
                // mode.
                showMore();
                isRecord = false;
                voiceImage.setImageResource(R.drawable.chatrecord);
                editText.setVisibility(VISIBLE);
                recorderButton.setVisibility(GONE);
            }
        }
    };

    /**
     * Clears the field; the TextWatcher registered in initEditLayout passes the change on to
     * aitTextWatcher.
     */
    public void restoreText() {
        editText.setText("");
    }

    private void showPermissionDialog() {
        // Without a top activity, no dialog is shown.
        BaseActivity topApplicationContext = ActivitiesManager.getTopActivityInstance();
        if (topApplicationContext == null) {
            return;
        }
        new IOSConfirmDialog(topApplicationContext).setTitle("温馨提示")
                .setContent("请先开启麦克风权限或者存储权限")
                .setConfirmText("开启权限")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        // Confirming opens the permission settings page through
                        // PermissionPageUtils; the cancel button only dismisses the dialog.
                        PermissionPageUtils.jumpPermissionPage();
                    }
                })
                .setCancelText("取消")
                .setCancelListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .show();


    }

    private boolean isFisrstEmoji = true;


    public IEmoticonSelectedListener iEmoticonSelectedListener = new IEmoticonSelectedListener() {
        @Override
        public void onEmojiSelected(String key) {
            // "/DEL" sends a backspace key event, so deletion follows the cursor the same way the
            // keyboard does. Any other key replaces the current selection, or is inserted at the
            // cursor when nothing is selected.
            Editable mEditable = editText.getText();
            boolean isDeleteEmoji = key.equals("/DEL");
            if (isDeleteEmoji) {
                // Only the key-down event is dispatched; that is enough for the field to delete a
                // character.
                KeyEvent event = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                editText.dispatchKeyEvent(event);
            } else {
                int start = editText.getSelectionStart();
                int end = editText.getSelectionEnd();
                // A negative selection means there is no cursor, so the key is inserted at
                // position 0.
                start = (start < 0 ? 0 : start);
                end = (end < 0 ? 0 : end);
                mEditable.replace(start, end, key);
            }
        }


        @Override
        public void onStickerSelected(String categoryName, String stickerName, String stickerBitmapPath) {
            // Stickers are not written into the field; they go straight to the listener.
            if (listener != null) {
                listener.onStickerSelected(categoryName, stickerName, stickerBitmapPath);
            }
        }
    };


    private void showeWriteStrogePermission() {
        if (isFisrstEmoji) {
            isFisrstEmoji = false;
        }
    }

    /**
     * The soft keyboard is hidden first in every case. EMOJI goes back to the keyboard: the panel
     * is hidden and the keyboard is requested after 50 ms. KEYBORAD only switches the state to
     * EMOJI, and the panel appears in onSoftKeyboardClosed. MORE and NONE show the emoji panel at
     * once.
     */
    private void showEmojiMessage() {
        showeWriteStrogePermission();
        hideSoftInputView();
        if (state == KeyBoardState.EMOJI) {
            state = KeyBoardState.KEYBORAD;
            selectView.setVisibility(View.GONE);
            parseKeyboardType();
            editText.requestFocus();
            editText.removeCallbacks(delayEdtRun);
            editText.postDelayed(delayEdtRun, 50);
        } else if (state == KeyBoardState.KEYBORAD) {
            state = KeyBoardState.EMOJI;
        } else if (state == KeyBoardState.MORE) {
            state = KeyBoardState.EMOJI;
            parseKeyboardType();
        } else if (state == KeyBoardState.NONE) {
            state = KeyBoardState.EMOJI;
            parseKeyboardType();
        }
    }

    /**
     * Shows the current state: KEYBORAD shows the edit row and hides the panel, EMOJI and MORE
     * load their fragment into selectView, and NONE collapses everything through show(false).
     */
    private void parseKeyboardType() {
        if (state == KeyBoardState.KEYBORAD) {
            editMessageLayout.setVisibility(View.VISIBLE);
            emojiImage.setImageResource(R.drawable.chat_emoji);
            selectView.setVisibility(View.GONE);
            voiceImage.setImageResource(R.drawable.chatrecord);
        } else if (state == KeyBoardState.EMOJI) {
            // Opening the emoji panel forces text mode, because emoji are inserted into the text
            // field.
            isRecord = false;
            emojiImage.setImageResource(R.drawable.icon_chat_ed);
            recorderButton.setVisibility(View.GONE);
            editText.setVisibility(View.VISIBLE);
            voiceImage.setImageResource(R.drawable.chatrecord);
            // The fragment is created once and reused, so the type and pcData it was built with
            // stay fixed after the first opening.
            if (emojiFragment == null) {
                emojiFragment = EmojiFragment.newInstance(type, "chat", pcData);
                emojiFragment.setIEmoticonSelectedListener(iEmoticonSelectedListener);
            }
            loadFragment(emojiFragment, selectView.getId());
            if (listener != null) {
                // In the emoji state, the listener is told to show its plus control.
                listener.showPlus(true);
            }
        } else if (state == KeyBoardState.MORE) {
            emojiImage.setImageResource(R.drawable.chat_emoji);
            voiceImage.setImageResource(R.drawable.chatrecord);
            // The plus fragment is created once, with onPlusClickListener attached, and then
            // reused.
            if (chatPlusFragment == null) {
                chatPlusFragment = new ChatPlusFragment();
                chatPlusFragment.setOnPlusClickListener(onPlusClickListener);
            }

            loadFragment(chatPlusFragment, selectView.getId());
        } else if (state == KeyBoardState.NONE) {
            // NONE does not just hide the panel; show(false) also hides the soft keyboard and
            // notifies the listener.
            show(false);
        }

    }

    private ChatPlusFragment chatPlusFragment;

    /**
     * Connects the plus panel to the outer listener; most calls are dropped when no listener is
     * set, and getImType returns null then.
     */
    public OnPlusClickListener onPlusClickListener = new OnPlusClickListener() {

        @Override
        public boolean isInRoom() {
            return listener.isInRoom();
        }

        @Override
        public void mediaChoose(List<ImageData> mImages) {
            if (listener != null) {
                listener.mediaChoose(mImages);
            }
        }

        @Override
        public void showEmoji() {
            showEmojiMessage();
        }

        @Override
        public void phoneCall() {
            if (listener != null) {
                listener.phoneCall();
            }
        }

        @Override
        public void showGift() {
            if (listener != null) {
                listener.showGift();
            }
        }

        @Override
        public SessionTypeEnum getImType() {
            if (listener == null) {
                return null;
            }
            return listener.getSessionType();
        }

        @Override
        public void sendRedPacket() {
            if (listener != null) {
                listener.sendRedPacket();
            }
        }

        @Override
        public void showBoard(boolean isOpen) {
            // Lets the plus panel open or close the input through show.
            show(isOpen);
        }

        @Override
        public String getToUid() {
            return toUid;
        }

        @Override
        public String getToId() {
            return toId;
        }

        @Override
        public String getFrom() {
            // The plus panel always gets an empty string as the source.
            return "";
        }
    };

    /**
     * KEYBORAD only switches the state to MORE, and the panel appears once the keyboard reports
     * closed. EMOJI and NONE show the more panel at once. A tap while MORE is showing collapses
     * the input, so plus works as a toggle.
     */
    private void showMore() {
        hideSoftInputView();
        if (state == KeyBoardState.KEYBORAD) {
            state = KeyBoardState.MORE;
            moreImage.setImageResource(R.drawable.icon_chat_plus);
        } else if (state == KeyBoardState.EMOJI) {
            state = KeyBoardState.MORE;
            parseKeyboardType();
        } else if (state == KeyBoardState.MORE) {
            show(false);
            moreImage.setImageResource(R.drawable.icon_chat_plus);

        } else if (state == KeyBoardState.NONE) {
            state = KeyBoardState.MORE;
            parseKeyboardType();
        }


    }

    private void loadFragment(Fragment dstFm, int layoutId) {
        // Makes the bar, the edit row, this view and the panel visible before the fragment is
        // placed, so opening a panel also brings back a bar that show(false) hid for ROOM.
        if (view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        if (editMessageLayout.getVisibility() != View.VISIBLE) {
            editMessageLayout.setVisibility(View.VISIBLE);
        }
        this.setVisibility(VISIBLE);
        // The slide-in animation plays only when the panel was hidden, so switching between emoji
        // and more does not replay it.
        if (selectView.getVisibility() != View.VISIBLE) {
            selectView.setVisibility(View.VISIBLE);
            selectView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.pull_bottom_in));
        }
        KLog.e(">>>loadFragment" + selectView.getVisibility() + ">>>getHeight = " + selectView.getHeight() + ">>>getMeasuredHeight = " + selectView.getMeasuredHeight());
        // A null fragment only makes the views visible.
        if (dstFm == null) {
            return;
        }
        final FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(layoutId, dstFm);
        // Committing with state loss lets this run after the activity has saved its state without
        // an IllegalStateException, but such a transaction may be lost when the activity is
        // restored.
        ft.commitAllowingStateLoss();
        KLog.e(">>>loadFragment");
    }

    private void init() {
        editMessageLayout = view.findViewById(R.id.edit_message_layout);
        selectView = view.findViewById(R.id.single_chat_select_view);
        // The panel height is fixed at 210dp.
        selectView.getLayoutParams().height = UiUtil.dip2Pixel(210);
        selectView.setVisibility(View.GONE);
        initEditLayout();
    }

    private void initImMoreView() {
        imMoreLayout = view.findViewById(R.id.im_more_layout);
        // Places an IMPlusFragment into im_more_layout with the same onPlusClickListener as the
        // more panel.
        IMPlusFragment imPlusFragment = IMPlusFragment.newInstance();
        imPlusFragment.setOnPlusClickListener(onPlusClickListener);
        activity.getSupportFragmentManager().beginTransaction().replace(imMoreLayout.getId(), imPlusFragment).commitAllowingStateLoss();
    }

    // 编辑布局导入
    private void initEditLayout() {
        voiceImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_voice_btn);
        recorderButton = editMessageLayout.findViewById(R.id.recorder_button);
        // The layout has two input fields; only the chosen one is shown and wired, and the other
        // is set to GONE.
        EditText singleEdit = (EditText) editMessageLayout.findViewById(R.id.single_chat_input_message);
        EditText multiEdit = (EditText) editMessageLayout.findViewById(R.id.p2p_chat_input_message);
        // 初始化界面，找到editext
        if (KeyBoardType.CHAT == type) {
            singleEdit.setVisibility(GONE);
            multiEdit.setVisibility(VISIBLE);
            editText = multiEdit;
        } else {
            singleEdit.setVisibility(VISIBLE);
            multiEdit.setVisibility(GONE);
            editText = singleEdit;
        }
        emojiImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_emoji);
        giftImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_gift);
        moreImage = (ImageView) editMessageLayout.findViewById(R.id.single_chat_input_plus);
        sendView = editMessageLayout.findViewById(R.id.single_chat_input_send);


        // Every button shares onEditLayoutClick, which dispatches by view id.
        voiceImage.setOnClickListener(onEditLayoutClick);
        emojiImage.setOnClickListener(onEditLayoutClick);
        editText.setOnClickListener(onEditLayoutClick);
        moreImage.setOnClickListener(onEditLayoutClick);
        sendView.setOnClickListener(onEditLayoutClick);
        giftImage.setOnClickListener(onEditLayoutClick);

        // ROOM, CORNER and FEED hide the voice, gift and plus buttons and show send, and ROOM also
        // starts with the whole bar hidden until show(true). CHAT and TEAMCHAT hide only the gift
        // button.
        switch (type) {
            case ROOM:
                voiceImage.setVisibility(GONE);
                giftImage.setVisibility(GONE);
                moreImage.setVisibility(GONE);
                sendView.setVisibility(VISIBLE);
                view.setVisibility(GONE);
                break;
            case CORNER:
                voiceImage.setVisibility(GONE);
                giftImage.setVisibility(GONE);
                moreImage.setVisibility(GONE);
                sendView.setVisibility(VISIBLE);
                break;
            case FEED:
                voiceImage.setVisibility(GONE);
                giftImage.setVisibility(GONE);
                moreImage.setVisibility(GONE);
                sendView.setVisibility(VISIBLE);
                break;
            default:
                sendView.setVisibility(VISIBLE);
                giftImage.setVisibility(GONE);
                break;
        }
        // Forwards every text event to aitTextWatcher; it reads the field on each call, so a
        // watcher added later still receives the events.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.beforeTextChanged(charSequence, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (aitTextWatcher != null) {
                    aitTextWatcher.onTextChanged(charSequence, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                switch (type) {
                    case ROOM:
                        break;
                    default:
                        break;
                }
                if (aitTextWatcher != null) {
                    aitTextWatcher.afterTextChanged(editable);
                }

            }
        });
    }

    public int getEditSelectionStart() {
        // Before bindView, editText is null, so this and getText throw NullPointerException.
        return editText.getSelectionStart();
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        if (editText != null) {
            editText.setText(text);
            // Places the cursor after the last character; for example, "hi" leaves the selection
            // at 2.
            editText.setSelection(text.length());
        }
    }

    public void hideSoftInputView() {
        initInputManager();
        if (inputMethodManager != null) {
            // Uses this view's window token, so the keyboard is hidden whichever child has the
            // focus.
            inputMethodManager.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    private void showSoftInput() {
        initInputManager();
        if (inputMethodManager != null && editText != null) {
            // SHOW_IMPLICIT asks for the keyboard as an implicit request rather than a forced one.
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @Override
    public void onMeasure(int maxHeight, int oldHeight, int nowHeight) {

    }

    public boolean isKeyboardShow() {
        // Only KEYBORAD counts; a tap on the field sets it even before the keyboard has actually
        // appeared.
        return state == KeyBoardState.KEYBORAD;
    }

    public boolean isRecording() {
        return audioMessageHelper != null && audioMessageHelper.isRecording();
    }


    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // started is set even if the finger is already up, so a later failure still shows an error
        // toast.
        started = true;
        if (!touched) {
            return;
        }
        // The button label and tip change only while the finger is still on the button.
        recorderButton.setText(R.string.record_audio_end);
        updateTimerTip(false);
        playAudioRecordAnim();
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        // Shows a success toast, then passes the file, its length and the record type to the
        // listener.
        CustomedToast.success("录音成功");
        if (listener != null) {
            listener.onRecorderSuccess(audioFile, audioLength, recordType);
        }
    }

    @Override
    public void onRecordFail() {
        // A failure before the recorder reported a start shows no toast.
        if (started) {
            CustomedToast.error(BaseApplication.getInstance().getString(R.string.recording_error));
        }
    }

    @Override
    public void onRecordCancel() {
    }

    @Override
    public void onRecordReachedMaxTime(final int maxTime) {
        // Asks the user before finishing; confirming passes true and maxTime to the recorder's
        // handleEndRecord, and the cancel text only closes the dialog.
        stopAudioRecordAnim();
        BaseActivity topActivity = ActivitiesManager.getTopActivityInstance();
        if (topActivity == null) {
            return;
        }
        new IOSConfirmDialog(topActivity).setTitle("温馨提示")
                .setContent(getResources().getString(R.string.recording_max_time))
                .setCancelText("取消")
                .setConfirmListener(new OnConfirmDialogListener() {
                    @Override
                    public void onDialogClick(IOSConfirmDialog dialog) {
                        audioMessageHelper.handleEndRecord(true, maxTime);
                    }
                })
                .show();
    }

    /**
     * end audio recording
     */
    private void onEndAudioRecord(boolean cancel) {
        // started is cleared first, so move events after release do not change the cancel tip. The
        // keep-screen-on flag is removed, the recording is completed with the cancel decision from
        // the release position, and the button label is reset.
        Activity activity = ActivitiesManager.getTopActivityInstance();
        started = false;
        activity.getWindow().setFlags(0, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        audioMessageHelper.completeRecord(cancel);

        recorderButton.setText(R.string.record_audio);
        stopAudioRecordAnim();
    }


}
