/*
 * Provides a Gradle Transform that runs over the class files of the full project. It delegates the
 * actual work to DelegateTransformInvocation, choosing an incremental or a full pass. Incremental
 * builds and caching are both turned off when disabled is true. The boot classpath is loaded only
 * after the project is evaluated.
 */
package unnamed

import com.android.build.api.transform.QualifiedContent
import com.android.build.api.transform.Transform
import com.android.build.api.transform.TransformInvocation
import com.android.build.gradle.BaseExtension
import com.android.build.gradle.internal.pipeline.TransformManager
import com.branevan.plugin.privacymethodhook.transform.DelegateTransformInvocation
import org.gradle.api.Project

open class PrivacyHookTransform(val project: Project) : Transform() {
  /**
   * Subclasses override this to supply the bytecode transformers to apply; the base class supplies
   * none.
   */
  open val transforms: List<BytecodeTransformer> = emptyList()
  var disabled = false
    private set
  /**
   * This is looked up while the object is constructed, and the cast throws if the extension is not
   * a BaseExtension.
   */
  private val androidExtension: BaseExtension = project.extensions.getByName(StringDecoder.decode("")) as BaseExtension
  /**
   * This is set only in the afterEvaluate callback, so reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var bootClasspathCache: ClassPathLoader
    private set

  private fun readBootClasspath(project: Project) {
    bootClasspathCache = object : ClassPathLoader(androidExtension.bootClasspath) {
    }
  }

  init {
    project.afterEvaluate {
      readBootClasspath(project)
    }
  }

  override fun isIncremental(): Boolean {
    return !disabled
  }

  override fun getScopes(): MutableSet<in QualifiedContent.Scope> {
    return TransformManager.SCOPE_FULL_PROJECT
  }

  final override fun transform(transformInvocation: TransformInvocation) {
    val nextTransformInvocation =
      DelegateTransformInvocation(transformInvocation, this)
    if (nextTransformInvocation.isIncremental()) {
      nextTransformInvocation.doIncrementalTransform()
    } else {
      val outputProvider = nextTransformInvocation.getOutputProvider()
      outputProvider?.deleteAll()
      nextTransformInvocation.doFullTransform()
    }
  }

  override fun isCacheable(): Boolean {
    return !disabled
  }

  override fun getInputTypes(): MutableSet<QualifiedContent.ContentType> {
    return TransformManager.CONTENT_CLASS
  }

  override fun getReferencedScopes(): MutableSet<in QualifiedContent.Scope> {
    return TransformManager.SCOPE_FULL_PROJECT
  }

  override fun getName(): String {
    // Uses the runtime class, so each subclass reports its own name rather than this base name.
    return this::class.java.simpleName
  }
}
