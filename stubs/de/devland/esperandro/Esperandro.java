// Stand-in for the de.devland.esperandro library, which can't be had here: only the serializer
// that the preference classes call, handing on to Gson.
package de.devland.esperandro;

import com.google.gson.Gson;

public class Esperandro {

    private static final Serializer SERIALIZER = new Serializer();

    public static Serializer getSerializer() {
        return SERIALIZER;
    }

    public static class Serializer {

        private final Gson gson = new Gson();

        public String serialize(Object object) {
            return gson.toJson(object);
        }

        /** A null string reads back as null. */
        public <T> T deserialize(String serialized, Class<T> clazz) {
            return gson.fromJson(serialized, clazz);
        }
    }
}
