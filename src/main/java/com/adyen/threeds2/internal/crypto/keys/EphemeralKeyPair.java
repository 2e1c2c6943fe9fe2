/*
 * Holds an elliptic-curve key pair under an id and turns it into key-agreement material. A pair is
 * either generated fresh for a curve or restored from JSON; in the JSON form the private scalar is
 * optional, so getPrivateKey can return null. toJson publishes only the public point.
 * buildAuthenticationRequest creates a second, fresh P-256 pair under the same id and derives a
 * shared secret from that new pair's private key and this pair's public key.
 */
package com.adyen.threeds2.internal.crypto.keys;

import com.adyen.threeds2.internal.crypto.curve.ProtocolResolver;
import com.adyen.threeds2.internal.crypto.ec.ECCurve;
import com.adyen.threeds2.internal.crypto.ec.EcKeys;
import com.adyen.threeds2.internal.crypto.ec.IntegerCodec;
import com.adyen.threeds2.internal.crypto.ec.KeyDerivation;
import com.adyen.threeds2.internal.crypto.format.MessageCategoryResolver;
import com.adyen.threeds2.internal.crypto.message.AuthenticationRequest;
import com.adyen.threeds2.internal.crypto.message.RequestMessage;
import com.adyen.threeds2.internal.errors.ErrorType;
import com.adyen.threeds2.internal.util.TextEncoder;

import static resources.strings.table.ResourceStrings.get;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECPoint;

import org.json.JSONException;
import org.json.JSONObject;

public final class EphemeralKeyPair extends KeyBase {

    static final String ALGORITHM_NAME = get(568);

    private final ECCurve curve;

    private final ECPublicKey publicKey;

    private final ECPrivateKey privateKey;

    public EphemeralKeyPair(final String id, final ECCurve curve) {
        super(id, get(555));
        this.curve = curve;
        final KeyPair keyPair = EcKeys.generateKeyPair(this.curve);
        publicKey = (ECPublicKey) keyPair.getPublic();
        privateKey = (ECPrivateKey) keyPair.getPrivate();
    }

    /**
     * Restores the pair from JSON, turning the text-encoded x and y coordinates back into integers
     * through IntegerCodec. Both coordinates and the curve name are required, so a missing one
     * raises JSONException.
     */
    EphemeralKeyPair(final JSONObject jsonObject) throws JSONException {
        super(jsonObject);

        // Restore BigInteger values from their encoded text form.
        final TextEncoder textEncoder = TextEncoder.getInstance();
        final BigInteger w_x = IntegerCodec.fromBytes(textEncoder.decode(jsonObject.getString(get(556))));
        final BigInteger w_y = IntegerCodec.fromBytes(textEncoder.decode(jsonObject.getString(get(557))));
        // The private scalar stays null when its entry is absent, which leaves privateKey null and
        // makes this pair usable only for its public key.
        BigInteger d = null;
        if (jsonObject.has(get(558))) {
            d = IntegerCodec.fromBytes(textEncoder.decode(jsonObject.getString(get(559))));
        }
        curve = ECCurve.fromName(jsonObject.getString(get(560)));

        publicKey = EcKeys.createPublicKey(curve, w_x, w_y);
        privateKey = d != null ? EcKeys.createPrivateKey(curve, d) : null;
    }

    public ECPublicKey getEcPublicKey() {
        return publicKey;
    }

    public ECPrivateKey getEcPrivateKey() {
        return privateKey;
    }

    /**
     * Writes a fixed first entry, the curve name and both affine coordinates of the public point;
     * the private key is never written. A JSONException from put is rethrown as a CRYPTO_FAILURE
     * error.
     */
    public JSONObject toJson() {
        // Encode EC public key components as text.
        final ECPoint point = publicKey.getW();
        final TextEncoder textEncoder = TextEncoder.getInstance();
        final String w_x = textEncoder.encode(IntegerCodec.toBytes(point.getAffineX()));
        final String w_y = textEncoder.encode(IntegerCodec.toBytes(point.getAffineY()));

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject
                    .put(get(561), get(562))
                    .put(get(563), curve.getName())
                    .put(get(564), w_x)
                    .put(get(565), w_y);
        } catch (final JSONException e) {
            throw ErrorType.CRYPTO_FAILURE.toException(e);
        }
        return jsonObject;
    }

    @Override
    public AuthenticationRequest buildAuthenticationRequest() throws JSONException {
        // The request key is a fresh P-256 pair that takes over this pair's id, so the kid written
        // below is this pair's own id.
        final EphemeralKeyPair ephemeralKeyPair = new EphemeralKeyPair(getId(), ECCurve.P256);

        final JSONObject jsonObject = new JSONObject();
        final String kid = ephemeralKeyPair.getId();
        if (kid != null && !kid.isEmpty()) {
            jsonObject.put(get(566), kid);
        }
        jsonObject.put(get(567), ephemeralKeyPair.toJson());

        final RequestMessage requestMessage = new RequestMessage(MessageCategoryResolver.defaultHandler, ProtocolResolver.instance, jsonObject);
        // Derivation pairs the fresh key's private half with this pair's public key, passes no
        // party info, and uses this id as the key id.
        final byte[] rawKey = ephemeralKeyPair.deriveKey(null, null, getId(), getEcPublicKey());
        SharedSecret sharedSecret = new SharedSecret(getId(), rawKey);

        return new AuthenticationRequest(requestMessage, sharedSecret);
    }

    @Override
    public PrivateKey getPrivateKey() {
        return getEcPrivateKey();
    }

    /**
     * Runs EC key agreement between the receiver's public key and this pair's private key, then
     * feeds the raw secret to KeyDerivation. The requested output length in bits is eight times
     * the secret's byte length, so a 32-byte secret asks for 256 bits.
     */
    public byte[] deriveKey(final String partyUInfo, final String partyVInfo, final String key_id, final ECPublicKey receiverPublicKey) {
        final byte[] sharedSecret = EcKeys.computeSharedSecret(receiverPublicKey, privateKey);
        // The derived key length in bits follows the shared secret's length.
        return KeyDerivation.derive(sharedSecret, sharedSecret.length * 8, partyUInfo, partyVInfo, key_id);
    }
}
