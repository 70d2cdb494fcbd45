/*
 * Serializes object graphs to JSON through an android JsonWriter. encodeValue picks an encoding by
 * type in a fixed order: null, Number, arrays, collections, maps, then per-class serializers, type
 * adapters, enums and a reflective fallback. Serializers call back into add, addLong, addString
 * and addBoolean, which route nested values through encodeField and encodeValue again. Both lookup
 * tables are keyed by exact runtime class, so a subclass does not pick up its parent's entry.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Serializers found here emit the members of a JSON object; encodeValue opens and closes the
     * object around them.
     */
    public final HashMap classSerializers;
    /**
     * Adapters found here write their output with no object wrapper added by encodeValue.
     */
    public final HashMap typeAdapters;
    public final ReflectiveSerializer reflectiveSerializer;
    public final boolean serializeNulls;
    public final JsonWriter writer;
    public final boolean active;

    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap classSerializers, HashMap typeAdapters, ReflectiveSerializer reflectiveSerializer, boolean serializeNulls) {
        this.active = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.classSerializers = classSerializers;
        this.typeAdapters = typeAdapters;
        this.reflectiveSerializer = reflectiveSerializer;
        this.serializeNulls = serializeNulls;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        // The descriptor's name becomes the JSON key for the encoded value.
        encodeField(obj, fieldDescriptor.name);
        return this;
    }

    @Override
    public final ValueEncoderContext addString(String str) throws IOException {
        ensureActive();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext addBoolean(boolean z) throws IOException {
        ensureActive();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ObjectEncoderContext addLong(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        ensureActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        ensureActive();
        jsonWriter.value(j);
        return this;
    }

    public final JsonValueWriter encodeValue(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            if (obj == null) {
                jsonWriter.nullValue();
            } else if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else if (obj.getClass().isArray()) {
                // Byte arrays become a single Base64 string rather than a JSON array of numbers;
                // flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                if (obj instanceof byte[]) {
                    byte[] bArr = (byte[]) obj;
                    ensureActive();
                    jsonWriter.value(Base64.encodeToString(bArr, 2));
                } else {
                    jsonWriter.beginArray();
                    if (obj instanceof int[]) {
                        for (int i : (int[]) obj) {
                            jsonWriter.value(i);
                        }
                    } else if (obj instanceof long[]) {
                        for (long j : (long[]) obj) {
                            ensureActive();
                            jsonWriter.value(j);
                        }
                    } else if (obj instanceof double[]) {
                        for (double d : (double[]) obj) {
                            jsonWriter.value(d);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean z : (boolean[]) obj) {
                            jsonWriter.value(z);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        for (Object obj2 : (Object[]) obj) {
                            encodeValue(obj2);
                        }
                    }
                    jsonWriter.endArray();
                }
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                jsonWriter.beginArray();
                for (Object item : collection) {
                    encodeValue(item);
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // The cast to String is what enforces string keys; any other key type
                        // throws ClassCastException, which is rethrown with the key and its class
                        // in the message.
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                // Collection and Map instances are handled above, so a serializer registered for
                // such a class is never reached.
                Serializer serializer = (ClassSerializer) this.classSerializers.get(obj.getClass());
                if (serializer != null) {
                    jsonWriter.beginObject();
                    serializer.serialize(obj, this);
                    jsonWriter.endObject();
                } else {
                    Serializer serializer2 = (TypeAdapter) this.typeAdapters.get(obj.getClass());
                    if (serializer2 != null) {
                        serializer2.serialize(obj, this);
                    } else if (obj instanceof Enum) {
                        String name = ((Enum) obj).name();
                        ensureActive();
                        jsonWriter.value(name);
                    } else {
                        jsonWriter.beginObject();
                        this.reflectiveSerializer.serialize(obj, this);
                        // The fallback serializer is not expected to return normally
                        throw null;
                    }
                }
            }
            return this;
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        // When serializeNulls is true, a null value writes neither key nor value; when it is
        // false, the key is always written, followed by null or the encoded value.
        if (this.serializeNulls) {
            if (obj != null) {
                ensureActive();
                this.writer.name(str);
                encodeValue(obj);
            }
        } else {
            ensureActive();
            JsonWriter jsonWriter = this.writer;
            jsonWriter.name(str);
            if (obj == null) {
                jsonWriter.nullValue();
            } else {
                encodeValue(obj);
            }
        }
        return this;
    }

    /**
     * An inactive context only logs through Log2.info; the write still goes ahead.
     */
    public final void ensureActive() {
        if (!this.active) {
            Log2.info("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
