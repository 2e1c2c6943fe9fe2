/*
 * Parses message extension entries from JSON and validates each one as it is built. Name and type
 * must be at most 64 characters, the critical flag must be present, and the data object's
 * serialized text must be at most 8059 characters. Because the supported set is empty, any
 * extension marked critical is rejected.
 */
package com.adyen.threeds2.internal.messages.extension;

import static resources.strings.table.ResourceStrings.get;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.adyen.threeds2.internal.protocol.messages.elements.errors.ErrorCode;
import com.adyen.threeds2.internal.exceptions.ThreeDS2Exception;

class MessageExtension extends MessageElement {

    /**
     * Supported extension types.
     */
    private static final Collection<String> supportedExtensions = Collections.emptyList();

    private final String name;
    private final String type;
    private final boolean critical;
    private final JSONObject data;

    /**
     * Stops at the first invalid entry, so one bad element fails the whole list. A non-object
     * element raises a JSONException that is not wrapped.
     */
    static List<MessageExtension> parseList(JSONArray jsonArray) throws JSONException, ThreeDS2Exception {
        final List<MessageExtension> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            list.add(new MessageExtension(jsonObject));
        }
        return list;
    }

    /**
     * Constructs the MessageExtension from a JSON object.
     *
     * @param jsonObject the JSON object to use
     * @throws ThreeDS2Exception if a value is missing or invalid
     */
    MessageExtension(final JSONObject jsonObject) throws ThreeDS2Exception {
        super(jsonObject);
        try {
            name = readString(jsonObject, get(682));
            if (name.length() > 64) {
                throw new ThreeDS2Exception(get(683), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }

            type = readString(jsonObject, get(684));
            if (type.length() > 64) {
                throw new ThreeDS2Exception(get(685), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }

            // getBoolean throws JSONException when the flag is missing or is not a boolean, and
            // the catch below turns that into a missing-element error.
            critical = jsonObject.getBoolean(get(686));

            // Require support if 'critical' flag is set
            if (critical && !supportedExtensions.contains(type)) {
                throw new ThreeDS2Exception(get(687), ErrorCode.MESSAGE_EXTENSION_MISSING);
            }

            data = jsonObject.getJSONObject(get(688));
            // Length is counted on the serialized JSON text, so a data object whose text is 8060
            // characters fails and one of 8059 passes.
            if (data.toString().length() > 8059) {
                throw new ThreeDS2Exception(get(689), ErrorCode.DATA_ELEMENT_INVALID_FORMAT);
            }
        } catch (final JSONException e) {
            throw new ThreeDS2Exception(get(690), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }
}
