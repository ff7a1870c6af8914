/*
 * Builds dependency-injection components from a ComponentContainer, choosing what to build from
 * the integer kind fixed at construction. create switches on kind. Kinds 0–3 and 5–8 go to
 * createComponent, which resolves a qualified Executor and wraps it as a Scheduler. Kind 4
 * delegates to AnalyticsConnectorRegistrar. The remaining kinds construct trackers, registries,
 * providers and config objects, mostly from components the container resolves. The companion
 * object holds one ready instance for each executor-backed kind.
 */
package components

import android.content.Context
import app.core2.CleanupReference
import app.core2.EventRouter
import app.core2.InstanceIdStore
import app.core2.LoggerSink
import app.core2.MlKitContext
import app.core2.ReferenceTracker
import app.core2.TaskRegistry
import app.measurement.TaskRunnable
import cleanup.CleanupTask
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import configuration.ConfigAggregator
import configuration.ConfigProvider
import consumers.ConsumerFactory
import dependencies.ComponentContainer
import dispatch.ContextUtils
import java.util.concurrent.Executor
import metadata.MetadataRegistry
import qualifiers.BackgroundExecutorQualifier
import qualifiers.BlockingExecutorQualifier
import qualifiers.LiteExecutorQualifier
import qualifiers.UiExecutorQualifier
import registrars.ComponentRegistrarProvider
import registrars.ComponentRegistrarSet
import registration.ComponentFactory
import registration.Qualified
import scheduling.Scheduler

/**
 * kind selects the branch in both create and createComponent and is never range-checked, so an
 * unlisted value falls to each when's else branch.
 */
class FirebaseComponentFactory(@JvmField val kind	: Int) : ComponentFactory {

	override fun create(container: ComponentContainer): Any {
		return when(kind) {
			0	-> createComponent(container)
			1	-> createComponent(container)
			2	-> createComponent(container)
			3	-> createComponent(container)
			4	-> AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
			5	-> createComponent(container)
			6	-> createComponent(container)
			7	-> createComponent(container)
			8	-> createComponent(container)
			9	-> {
				val mlKitContext		= container.get(MlKitContext::class.java)
				MetadataRegistry()
			}
			10	-> TaskRegistry()
			11	-> {
				val registrarProviders	= container.setOf(ComponentRegistrarProvider::class.java)
				ComponentRegistrarSet(registrarProviders)
			}
			12	-> {
				container.getProvider(TaskRegistry::class.java)
				LoggerSink()
			}
			13	-> {
				// Kind 13 gives the tracker's own reference queue and tracked-reference collection
				// to a CleanupReference. It then passes the same queue and collection to a
				// TaskRunnable on a new thread, so the thread and the tracker share them.
				val manager				= ReferenceTracker()
				val cleaner				= CleanupTask(3)
				val queue				= manager.referenceQueue
				val references			= manager.trackedReferences
				references.add(CleanupReference(manager, queue, references, cleaner))
				// As a daemon, the thread does not keep the JVM alive. A new thread starts on
				// every kind-13 call.
				Thread(TaskRunnable(11, queue, references), "MlKitCleaner").apply {
					this.isDaemon		= true
					this.start()
				}
				manager
			}
			14	-> {
				val taskManager			= container.get(ReferenceTracker::class.java)
				EventRouter(taskManager, 0)
			}
			15	-> {
				val context				= container.get(MlKitContext::class.java)
				ConsumerFactory(context)
			}
			16	-> {
				// Passes the ConsumerFactory provider itself rather than a resolved instance.
				val provider			= container.getProvider(ConsumerFactory::class.java)
				ComponentRegistrarProvider(provider)
			}
			17	-> {
				val context				= container.get(Context::class.java)
				InstanceIdStore(context)
			}
			18	-> {
				val context				= container.get(MlKitContext::class.java)
				ConfigProvider(context)
			}
			else	-> {
				// Any kind outside 0 through 18, negatives included, builds a ConfigAggregator
				// from the container's ConfigProvider, LoggerSink and MlKitContext plus a literal
				// 0.
				val metadataRegistry	= container.get(ConfigProvider::class.java)
				val taskRegistry		= container.get(LoggerSink::class.java)
				val settingsClient		= container.get(MlKitContext::class.java)
				ConfigAggregator(metadataRegistry, taskRegistry, settingsClient, 0)
			}
		}
	}

	/**
	 * The pairs 0/5, 1/6, 2/7 and 3/8 resolve the same qualified Executor, so only the kind number
	 * tells them apart.
	 */
	companion object {
		@JvmField
		val BLOCKING_EXECUTOR	= FirebaseComponentFactory(0)
		@JvmField
		val BACKGROUND_EXECUTOR	= FirebaseComponentFactory(1)
		@JvmField
		val LITE_EXECUTOR		= FirebaseComponentFactory(2)
		@JvmField
		val UI_EXECUTOR			= FirebaseComponentFactory(3)
		@JvmField
		val BLOCKING_SCHEDULER	= FirebaseComponentFactory(5)
		@JvmField
		val BACKGROUND_SCHEDULER= FirebaseComponentFactory(6)
		@JvmField
		val LITE_SCHEDULER		= FirebaseComponentFactory(7)
		@JvmField
		val UI_SCHEDULER		= FirebaseComponentFactory(8)
	}

	/**
	 * Maps kind to one of four Executor qualifiers. For example, BACKGROUND_SCHEDULER (kind 6)
	 * resolves Qualified(BackgroundExecutorQualifier, Executor) and wraps it. The else branch
	 * covers kind 8 and any other value with the UI executor.
	 */
	fun createComponent(componentContainer: ComponentContainer): Scheduler {
		return when(kind) {
			0	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(BlockingExecutorQualifier::class.java, Executor::class.java)) as Executor)
			1	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(BackgroundExecutorQualifier::class.java, Executor::class.java)) as Executor)
			2	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(LiteExecutorQualifier::class.java, Executor::class.java)) as Executor)
			3	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(UiExecutorQualifier::class.java, Executor::class.java)) as Executor)
			5	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(BlockingExecutorQualifier::class.java, Executor::class.java)) as Executor)
			6	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(BackgroundExecutorQualifier::class.java, Executor::class.java)) as Executor)
			7	-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(LiteExecutorQualifier::class.java, Executor::class.java)) as Executor)
			else-> ContextUtils.wrapExecutor(componentContainer.get(Qualified(UiExecutorQualifier::class.java, Executor::class.java)) as Executor)
		}
	}

}
