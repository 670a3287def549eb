package com.torrerix.component.data

/** The data of the step style widget, handed on to its page. */
class StepViewStyleData : BaseJsonViewData()
