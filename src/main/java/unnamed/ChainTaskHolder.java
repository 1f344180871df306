/*
 * Pairs a PermissionBuilder with a ChainTask in one holder whose fields are fixed at construction.
 * Kotlin's parameter checks make the constructor reject null for either argument.
 */
package unnamed;

import com.permissionx.guolindev.request.ChainTask;
import com.permissionx.guolindev.request.PermissionBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ChainTaskHolder {
    public final PermissionBuilder pb;
    public final ChainTask chainTask;

    public ChainTaskHolder(PermissionBuilder pb, ChainTask chainTask) {
        Intrinsics.checkNotNullParameter(pb, "pb");
        Intrinsics.checkNotNullParameter(chainTask, "chainTask");
        this.pb = pb;
        this.chainTask = chainTask;
    }
}
