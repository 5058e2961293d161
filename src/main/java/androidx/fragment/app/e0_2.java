package androidx.fragment.app;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * Outlined Kotlin glue of a by-hand view-model look-up: d checks the model class against its
 * parameter names and gives its Kotlin class, whose qualified name makes the default key.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static <T> KClass<T> d(String parameterName, Class<T> modelClass, String classParameterName, String receiverName) {
        Intrinsics.checkNotNullParameter(modelClass, parameterName);
        KClass<T> kClass = JvmClassMappingKt.getKotlinClass(modelClass);
        Intrinsics.checkNotNullParameter(kClass, receiverName);
        return kClass;
    }
}
