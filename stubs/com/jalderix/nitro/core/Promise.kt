// Stand-in for the hybrid-object runtime's Promise: the specs only name it as a return type.
package com.jalderix.nitro.core

class Promise<T>
