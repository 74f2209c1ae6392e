/*
 * Declares WalkPlanFragment as an empty class with no supertype or members.
 */
package com.vellarex.ibd.smart.model.custom.bus.modular.real.transfer

class WalkPlanFragment
