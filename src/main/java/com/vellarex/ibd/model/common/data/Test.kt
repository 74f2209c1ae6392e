/*
 * Declares an empty class with no members or behavior.
 */
package com.vellarex.ibd.model.common.data

class Test
