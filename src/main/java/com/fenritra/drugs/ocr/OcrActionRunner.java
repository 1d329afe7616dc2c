/*
 * Wraps a Function0 action together with an integer selector that decides what invoke does. Kind 0
 * passes the action to OcrActivity.Companion.invokeTrigger$lambda$22. Kinds 1 to 3 run the action
 * and return Unit. Any other kind passes the action to Handshake.a.
 */
package com.fenritra.drugs.ocr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class OcrActionRunner
implements Function0 {
    public final Function0 action;
    public final int kind;

    /**
     * The action comes first and the selector second. Only kinds 1 to 3 check the action for null
     * and skip the call when it is null.
     */
    public OcrActionRunner(Function0 function0, int n) {
        this.kind = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return OcrActivity.Companion.invokeTrigger$lambda$22(this.action);
            case 1: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            default:
                return Handshake.a(this.action);
        }
    }
}
