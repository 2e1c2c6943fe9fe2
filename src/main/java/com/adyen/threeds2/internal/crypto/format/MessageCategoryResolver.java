package com.adyen.threeds2.internal.crypto.format;

import static resources.strings.table.ResourceStrings.get;

/**
 * Resolves one of the supported {@link MessageFormat} instances by its name.
 */
public final class MessageCategoryResolver {

    /**
     * These are shared instances, and parse returns them by identity.
     */
    public static final DefaultFormat defaultHandler = new DefaultFormatImpl();
    public static final SecondaryFormat secondaryHandler = new SecondaryFormatImpl();
    public static final FallbackFormat fallbackHandler = new FallbackFormatImpl();

    /**
     * Parses a string message category identifier, returning the {@link MessageFormat} instance
     * corresponding to it. See {@link MessageFormat#getName} for details.
     *
     * @param identifier the identifier to parse
     * @return the parsed {@code MessageFormat}
     * @throws IllegalArgumentException if the identifier cannot be parsed
     */
    public static MessageFormat parse(final String identifier) {
        // Names are checked in this order, so if two formats shared a name the earlier one would
        // win. A null identifier ends in IllegalArgumentException.
        if (defaultHandler.getName().equals(identifier)) {
            return defaultHandler;
        } else if (secondaryHandler.getName().equals(identifier)) {
            return secondaryHandler;
        } else if (fallbackHandler.getName().equals(identifier)) {
            return fallbackHandler;
        }
        throw new IllegalArgumentException(get(465));
    }
}
