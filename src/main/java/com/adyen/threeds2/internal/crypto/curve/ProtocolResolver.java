package com.adyen.threeds2.internal.crypto.curve;

import static resources.strings.table.ResourceStrings.get;

/**
 * Resolves the supported {@link Curve} by its name.
 */
public final class ProtocolResolver {

    /**
     * This is the only curve supported. parse returns this same instance on every match.
     */
    public static final Curve instance = new P256Curve();

    /**
     * Parses a string curve identifier, returning the {@link Curve} instance
     * corresponding to it. See {@link Curve#getName} for details.
     *
     * @param identifier the identifier to parse
     * @return the parsed {@code Curve}
     * @throws IllegalArgumentException if the identifier cannot be parsed
     */
    public static Curve parse(final String identifier) {
        // A null identifier compares unequal and ends in IllegalArgumentException.
        if (instance.getName().equals(identifier)) {
            return instance;
        }
        throw new IllegalArgumentException(get(470));
    }
}
