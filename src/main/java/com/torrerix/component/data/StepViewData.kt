package com.torrerix.component.data

/** The data of the step points widget, handed on to its page. */
class StepViewData : BaseJsonViewData()
