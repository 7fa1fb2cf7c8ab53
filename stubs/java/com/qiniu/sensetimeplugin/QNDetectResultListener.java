/** Stand-in for the Qiniu SenseTime plugin (not served here; a licensed beauty engine): receives face detection results; the stand-in detects nothing, so it is never called. */
package com.qiniu.sensetimeplugin;

import com.sensetime.stmobile.model.STHumanAction;
import com.sensetime.stmobile.model.STMobileAnimalResult;

public interface QNDetectResultListener {
    void onDetectedHumanAction(STHumanAction detectResult);

    void onDetectedAnimalFace(STMobileAnimalResult detectResult);
}
