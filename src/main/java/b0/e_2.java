package b0;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Outlined set-up of the pagers' fetch dispatcher: f checks the executor read from the arch task
 * executor and wraps it as a coroutine dispatcher.
 */
public final class e_2 {
    private e_2() {
    }

    public static CoroutineDispatcher f(Executor executor, String expression, Executor fetchExecutor, String name) {
        Intrinsics.checkNotNullExpressionValue(executor, expression);
        CoroutineDispatcher dispatcher = ExecutorsKt.from(fetchExecutor);
        Intrinsics.checkNotNullExpressionValue(dispatcher, name);
        return dispatcher;
    }
}
