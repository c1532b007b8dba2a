/*
 * Registers a JCA provider named AndroidKeyStore with two services, a KeyStore and an AES
 * KeyGenerator. Both services share the provider's map of keys. Generator reads the alias from the
 * KeyGenParameterSpec in init, and generateKey makes a 256-bit AES key and files it under that
 * alias. Store answers lookups, alias listing, size and deletion from the same map. Calling
 * install again swaps in a new provider instance, and with it a new, empty map.
 */
package com.example.shimaostaff;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Stand-in for the device's Android Keystore, which Robolectric doesn't have: an "AndroidKeyStore"
 * provider whose KeyGenerator makes an AES key under the alias that its KeyGenParameterSpec names
 * and whose KeyStore hands it back by that alias. The keys live in memory; each test gets an
 * empty store, as its app data is new too.
 */
public final class KeyStoreStandIn extends Provider {
    private static final String NAME = "AndroidKeyStore";
    /**
     * The map belongs to one provider instance, so the keys that earlier tests made are gone once
     * install runs again.
     */
    private final Map<String, SecretKey> keys = new ConcurrentHashMap<>();

    private KeyStoreStandIn() {
        super(NAME, "1.0", "stand-in for the device keystore");
        // newInstance is overridden so that the provider creates the private inner classes
        // directly. Without this, Service would instantiate them by their class name.
        putService(new Service(this, "KeyStore", NAME, Store.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Store();
            }
        });
        // The generator is found only when this provider is named in the request, for example
        // KeyGenerator.getInstance("AES", "AndroidKeyStore").
        putService(new Service(this, "KeyGenerator", "AES", Generator.class.getName(), null, null) {
            @Override
            public Object newInstance(Object parameter) {
                return new Generator();
            }
        });
    }

    /** Puts an empty stand-in keystore in the place of any earlier one. */
    public static void install() {
        // Removing by name first makes a repeated install take effect. Security.addProvider does
        // nothing, and returns -1, when a provider with that name is already installed.
        Security.removeProvider(NAME);
        Security.addProvider(new KeyStoreStandIn());
    }

    private final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other kind of parameter spec fails this cast with a ClassCastException. The
            // alias is kept until generateKey runs.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected void engineInit(SecureRandom random) {
            // Init without a spec is refused because there would be no alias to file the key
            // under.
            throw new UnsupportedOperationException("the keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected void engineInit(int keySize, SecureRandom random) {
            throw new UnsupportedOperationException("the keystore needs a KeyGenParameterSpec");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // No provider is named here, so the lookup goes to a provider listed earlier than
                // this one, which addProvider appended at the end. This keeps the call from coming
                // back into this generator.
                KeyGenerator aes = KeyGenerator.getInstance("AES");
                // The key is always 256 bits, whatever size the spec asks for.
                aes.init(256);
                SecretKey key = aes.generateKey();
                // Generating again under the same alias replaces the earlier key. If init never
                // ran, alias is null, ConcurrentHashMap rejects it with a NullPointerException,
                // and the catch wraps that.
                keys.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private final class Store extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            // The password is ignored, and an unknown alias gives null.
            return keys.get(alias);
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return keys.containsKey(alias);
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            // Every entry in the map is a key entry, so this gives the same answer as
            // containsAlias.
            return keys.containsKey(alias);
        }

        @Override
        public void engineDeleteEntry(String alias) {
            keys.remove(alias);
        }

        @Override
        public Enumeration<String> engineAliases() {
            return Collections.enumeration(keys.keySet());
        }

        @Override
        public int engineSize() {
            return keys.size();
        }

        /**
         * Loading succeeds and does nothing, because the keys exist only in memory.
         */
        @Override
        public void engineLoad(InputStream stream, char[] password) {
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            // There are no certificate entries, so every certificate query answers false or null.
            return false;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            return null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            return null;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            return null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            return null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) {
            // Keys can enter the map only through Generator.
            throw new UnsupportedOperationException("keys are made by the keystore's KeyGenerator");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) {
            throw new UnsupportedOperationException("keys are made by the keystore's KeyGenerator");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) {
            throw new UnsupportedOperationException("no certificates");
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the keystore is not written out");
        }
    }
}
