package com.torrerix.component.fragment

import androidx.fragment.app.Fragment

/** The "mine" tab that PageRouter opens for its host: the plain page its line needs. */
class MineFragment : Fragment()
