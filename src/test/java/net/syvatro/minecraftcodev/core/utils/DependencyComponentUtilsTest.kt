/*
 * Checks isComponentFromDependency against every pairing of three dependency kinds and three
 * component identifiers from one test project, expecting a match only where both lists share an
 * index.
 */
package net.syvatro.minecraftcodev.core.utils

import org.gradle.api.internal.artifacts.DefaultModuleIdentifier
import org.gradle.api.internal.project.ProjectInternal
import org.gradle.internal.component.external.model.DefaultModuleComponentIdentifier
import org.gradle.internal.component.local.model.OpaqueComponentArtifactIdentifier
import org.gradle.testfixtures.ProjectBuilder
import kotlin.test.Test
import kotlin.test.assertEquals

class DependencyComponentUtilsTest {
    @Test
    fun eachComponentMatchesOnlyItsOwnDependency() {
        val project = ProjectBuilder.builder().build()
        val dependencies = listOf(
            project.dependencies.project(mapOf("path" to ":")),
            project.dependencies.create(project.files("a.jar")),
            project.dependencies.create("group:lib:2"),
        )
        // Kept in the same order as dependencies; the module id carries version 1 while the
        // dependency asks for 2, so index 2 must match without versions agreeing.
        val components = listOf(
            (project as ProjectInternal).owner.componentIdentifier,
            OpaqueComponentArtifactIdentifier(project.file("a.jar")),
            DefaultModuleComponentIdentifier.newId(DefaultModuleIdentifier.newId("group", "lib"), "1"),
        )
        for ((i, component) in components.withIndex()) {
            for ((j, dependency) in dependencies.withIndex()) {
                // Nine checks: true on the diagonal, false elsewhere, with the message naming the
                // failing pair.
                assertEquals(i == j, isComponentFromDependency(component, dependency), "component $i, dependency $j")
            }
        }
    }
}
