/* Stand-in for the parkingwang vehicle keyboard (not served by Maven Central): ties the key bar to the plate
   field; a bound lock-type button switches between ordinary (7) and new-energy (8 character) plates. */
package com.parkingwang.vehiclekeyboard;

import android.util.Log;
import android.view.View;

import com.parkingwang.vehiclekeyboard.view.InputView;

public class KeyboardInputController {

    private final InputView mInputView;
    private boolean mDebug;
    private boolean mNewEnergy;

    public KeyboardInputController(InputView inputView) {
        mInputView = inputView;
    }

    public KeyboardInputController setDebugEnabled(boolean debugEnabled) {
        mDebug = debugEnabled;
        return this;
    }

    public KeyboardInputController bindLockTypeProxy(final ButtonProxyImpl proxy) {
        proxy.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewEnergy = !mNewEnergy;
                mInputView.setNumberLength(mNewEnergy ? 8 : 7);
                if (mDebug) {
                    Log.d("KeyboardInputController", "new-energy plate: " + mNewEnergy);
                }
                proxy.onNumberTypeChanged(mNewEnergy);
            }
        });
        return this;
    }

    /** A button that switches the plate type; it shows as selected while new-energy plates are typed. */
    public static class ButtonProxyImpl {
        private final View mButton;

        public ButtonProxyImpl(View button) {
            mButton = button;
        }

        public void onNumberTypeChanged(boolean numberType) {
            mButton.setSelected(numberType);
        }
    }
}
