/*
 * Hands out the single ModelSerializer.INSTANCE as a Zb.a_2.
 */
package app.serialization.flow;

import org.jetbrains.annotations.NotNull;

public final class SerializerCompanion {
    @NotNull
    public final Zb.a_2 serializer() {
        return ModelSerializer.INSTANCE;
    }
}
