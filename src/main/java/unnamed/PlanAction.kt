/*
 * Defines a closed set of actions as a sealed hierarchy, so a when over PlanAction can be
 * exhaustive without an else branch; some carry a payload, others are singletons.
 */
package unnamed

import com.torrerix.component.data.Plan

sealed class PlanAction{
    /**
     * When only the component is given, plan defaults to a freshly constructed Plan.
     */
    data class ComponentPlan(val activeComponent: ActiveComponent, val plan:Plan=Plan()):PlanAction()
    data class OperateAction(val operate:Int):PlanAction()
    data class SelectMonthAction(val selectedMonth:Int):PlanAction()
    object NoneAction:PlanAction()
    object ResetAction:PlanAction()
    object CancelAction:PlanAction()
    data class UpdatePlan(val plan: Plan):PlanAction()
    data class RefreshPlan(val plan: Plan):PlanAction()
    data class SavePlan(val plan: Plan):PlanAction()
    object CloseAction:PlanAction()
}
