// Stand-in for the device's "AndroidKeyStore" (which Robolectric lacks), used by tests and the AppRun start.
// Keys live in a static in-memory map, so they survive an app restart within the same JVM, like on a device.
package stubs

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object DeviceKeyStore {
    const val NAME = "AndroidKeyStore"
    private val keys = ConcurrentHashMap<String, Pair<Key, Date>>()

    /** Registers the "AndroidKeyStore" provider once; later calls do nothing. */
    @Synchronized fun install() {
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }


    private class Svc(p: Provider, type: String, alg: String, val make: () -> Any) :
        Provider.Service(p, type, alg, "stubs.DeviceKeyStore", null, null) {
        override fun newInstance(constructorParameter: Any?): Any = make()
    }

    class KeyStoreProvider : Provider(NAME, "1.0", "in-memory device key store stand-in") {
        init {
            putService(Svc(this, "KeyStore", NAME) { Store() })
            putService(Svc(this, "KeyGenerator", "AES") { AesGenerator() })
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]?.first
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = keys[alias]?.second
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key to Date()
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("not supported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("not supported")
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
        /**
         * Any stream is ignored here, while AndroidKeyStore accepts only load(null) and throws for
         * a stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    /** Takes an android.security.keystore.KeyGenParameterSpec; read by reflection so any class loader's copy works. */
    class AesGenerator : KeyGeneratorSpi() {
        private var alias: String? = null
        private var size = 256
        private var random: SecureRandom? = null

        override fun engineInit(random: SecureRandom?) { this.random = random }
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize; this.random = random }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // Only the alias and key size are read, and the spec's purposes, block modes and
            // padding are ignored, while AndroidKeyStore limits the key's use to them.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            size = (params.javaClass.getMethod("getKeySize").invoke(params) as Int).takeIf { it > 0 } ?: 256
            this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            val a = alias ?: throw IllegalStateException("init with a KeyGenParameterSpec first")
            // Our provider is added last, so this is the JDK's own AES generator.
            val gen = KeyGenerator.getInstance("AES")
            if (random != null) gen.init(size, random) else gen.init(size)
            // Gives a plain JDK key whose getEncoded returns its bytes, unlike an AndroidKeyStore
            // key, whose getEncoded returns null.
            return gen.generateKey().also { keys[a] = it to Date() }
        }
    }
}
