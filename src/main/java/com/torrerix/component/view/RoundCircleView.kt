package com.torrerix.component.view

class RoundCircleView
