/*
 * A PrivacyHookTransform for the given Android project whose transform list holds one
 * BaseAsmTransformer, built around a single ClassRegistry.
 */
package unnamed

import com.branevan.plugin.privacymethodhook.transformer.BaseAsmTransformer
import org.gradle.api.Project

class PrivacyMethodHookPlugin(androidProject: Project) : PrivacyHookTransform(androidProject) {
    override fun getName(): String = StringDecoder.decode("")

    private val transformers = ListConverter.wrap(
        BaseAsmTransformer(
            ListConverter.wrap(ClassRegistry()),
        ),
    )

    override val transforms: List<BytecodeTransformer>
        get() = transformers
}
