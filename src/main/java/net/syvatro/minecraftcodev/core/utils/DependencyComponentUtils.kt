/*
 * Matches a resolved Gradle component identifier against a declared dependency, using the project
 * path, a file name, or the module group and name, depending on the dependency kind.
 */
package net.syvatro.minecraftcodev.core.utils

import org.gradle.api.artifacts.Dependency
import org.gradle.api.artifacts.FileCollectionDependency
import org.gradle.api.artifacts.ModuleDependency
import org.gradle.api.artifacts.ProjectDependency
import org.gradle.api.artifacts.component.ComponentArtifactIdentifier
import org.gradle.api.artifacts.component.ComponentIdentifier
import org.gradle.api.artifacts.component.ModuleComponentIdentifier
import org.gradle.api.artifacts.component.ProjectComponentIdentifier

/**
 * ProjectDependency is a ModuleDependency, so its branch must come first. Module matching ignores
 * version, so group a and name b match both a:b:1.0 and a:b:2.0.
 */
public fun isComponentFromDependency(componentId: ComponentIdentifier, dependency: Dependency): Boolean = when (dependency) {
    is ProjectDependency -> componentId is ProjectComponentIdentifier && componentId.projectPath == dependency.path
    // File dependencies are matched by comparing each file name against the artifact's display name
    is FileCollectionDependency -> componentId is ComponentArtifactIdentifier && dependency.files.any { it.name == componentId.displayName }
    is ModuleDependency -> componentId is ModuleComponentIdentifier && dependency.group == componentId.group && dependency.name == componentId.module
    else -> false
}
