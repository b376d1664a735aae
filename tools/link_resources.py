#!/usr/bin/env python3
"""Resource step of the Maven build (run by exec-maven-plugin in generate-sources, from the project root).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes,
   their res/ to target/aar/<name>/res, where the constructs Debian's aapt rejects are rewritten.
2. Merges the libraries' manifest entries into the app's manifest (target/AndroidManifest.xml).
3. Pins the ids of the committed R.java with a generated public.xml, and links everything with aapt into
   target/resources.ap_, writing the libraries' R classes to target/generated-sources/r.
4. Writes Robolectric's test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.garrimex.translator'
ANDROID = 'http://schemas.android.com/apk/res/android'
# aapt wants attr as type 0x01, where R.java has anim: anim moves to the free type 0x02.
TYPE_MOVES = {'anim': 0x02}


def rewrite_res(res):
    """Rewrites, in an unpacked library's res/, the constructs that Debian's aapt rejects."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        folder = os.path.basename(os.path.dirname(path))
        if re.search(r'-v(3[1-9])\b', folder):
            shutil.rmtree(os.path.dirname(path), ignore_errors=True)
            continue
        if not os.path.exists(path):
            continue
        with open(path, encoding='utf-8') as f:
            text = old = f.read()
        if folder.startswith('values'):
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>', drop_format, text)
            text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe_styleable, text, flags=re.S)
        else:
            text = re.sub(r'"@id/', '"@+id/', text)
            text = re.sub(r'\s(android|app):lStar="[^"]*"', '', text)
        if text != old:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(text)


def drop_format(match):
    return re.sub(r'\s+format="[^"]*"', '', match.group(0))


def dedupe_styleable(match):
    seen = set()

    def keep(attr):
        name = re.search(r'name="([^"]+)"', attr.group(0)).group(1)
        if name in seen:
            return ''
        seen.add(name)
        return attr.group(0)
    return re.sub(r'<attr [^>]*?/>', keep, match.group(0))


def unpack_aars():
    """Returns the unpacked library folders, each with its manifest and res/."""
    libraries = []
    os.makedirs('target/classes', exist_ok=True)
    for aar in sorted(glob.glob('target/aars/*.aar')):
        folder = os.path.join('target/aar', os.path.basename(aar)[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
            if os.path.isdir(os.path.join(folder, 'res')):
                rewrite_res(os.path.join(folder, 'res'))
            for jar in [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        names = [n for n in z.namelist() if not n.startswith('META-INF/')
                                 or n.endswith('.kotlin_module') or n.startswith('META-INF/services/')]
                        z.extractall('target/classes', names)
        libraries.append(folder)
    return libraries


def package_of(manifest):
    return ET.parse(manifest).getroot().get('package')


def merge_manifests(libraries):
    """Adds the libraries' permissions and application entries to the app's manifest, as a merger would."""
    ET.register_namespace('android', ANDROID)
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    app = ET.parse('src/main/AndroidManifest.xml')
    root = app.getroot()
    application = root.find('application')
    name_key = '{%s}name' % ANDROID

    def merge(parent, child):
        if any(k.startswith('{http://schemas.android.com/tools}') for k in child.attrib):
            if child.get('{http://schemas.android.com/tools}node') == 'remove':
                return
            for k in [k for k in child.attrib if k.startswith('{http://schemas.android.com/tools}')]:
                del child.attrib[k]
        same = [e for e in parent if e.tag == child.tag and e.get(name_key) == child.get(name_key)
                and child.get(name_key) is not None]
        if not same:
            parent.append(child)
            return
        for grandchild in list(child):
            merge(same[0], grandchild)

    for folder in libraries:
        manifest = os.path.join(folder, 'AndroidManifest.xml')
        if not os.path.exists(manifest):
            continue
        with open(manifest, encoding='utf-8') as f:
            text = f.read().replace('${applicationId}', APP_PACKAGE)
        library = ET.fromstring(text)
        for child in library:
            if child.tag in ('uses-permission', 'queries'):
                merge(root, child)
            elif child.tag == 'application':
                for entry in child:
                    merge(application, entry)
    app.write('target/AndroidManifest.xml', encoding='utf-8', xml_declaration=True)


def committed_ids():
    """Reads the committed R.java: {(type, name): id}."""
    ids, kind = {}, None
    with open('src/main/java/com/garrimex/translator/R.java', encoding='utf-8') as f:
        for line in f:
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
            m = re.search(r'int (\w+) = (\d+);', line)
            if m and kind != 'R':
                ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def app_resources(res):
    """The resources that the app's own res/ declares: {(type, name as in R): name as in XML}."""
    found = {}
    for path in glob.glob(os.path.join(res, '*', '*')):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        if folder == 'values':
            for e in ET.parse(path).getroot():
                kind = e.get('type') if e.tag == 'item' else e.tag
                kind = 'array' if kind.endswith('-array') else kind
                found[(kind, e.get('name').replace('.', '_'))] = e.get('name')
        else:
            name = os.path.basename(path).split('.')[0]
            found[(folder, name)] = name
        if path.endswith('.xml'):
            with open(path, encoding='utf-8') as f:
                found.update((('id', n), n) for n in re.findall(r'"@\+id/(\w+)"', f.read()))
    return found


def write_public(ids, present):
    """A public.xml that gives every committed R.java id, and each other entry present in res/, its committed
    id. Returns the pinned entries."""
    pinned = {}
    os.makedirs('target/res-public/values', exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(ids.items()):
        if ((kind, name) not in present and kind != 'id') or kind == 'attr':
            continue
        if kind in TYPE_MOVES:
            value = (value & 0xff00ffff) | (TYPE_MOVES[kind] << 16)
        if kind == 'id':
            lines.append(f'  <item type="id" name="{name}"/>')
        lines.append(f'  <public type="{kind}" name="{present.get((kind, name), name)}" id="0x{value:08x}"/>')
        pinned[(kind, name)] = value
    lines.append('</resources>')
    with open('target/res-public/values/public.xml', 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return pinned


def link(libraries):
    packages = []
    res_dirs = ['src/main/res', 'target/res-public']
    for folder in ['stubs'] + libraries:
        if os.path.isdir(os.path.join(folder, 'res')):
            res_dirs.append(os.path.join(folder, 'res'))
            txt = os.path.join(folder, 'R.txt')
            if folder == 'stubs' or (os.path.exists(txt) and os.path.getsize(txt) > 0):
                packages.append(package_of(os.path.join(folder, 'AndroidManifest.xml')))
    shutil.rmtree('target/generated-sources/r', ignore_errors=True)
    os.makedirs('target/generated-sources/r')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', 'target/AndroidManifest.xml',
               '-I', FRAMEWORK, '-J', 'target/generated-sources/r', '-F', 'target/resources.ap_',
               '--extra-packages', ':'.join(sorted(set(packages) - {APP_PACKAGE}))]
    for folder in res_dirs:
        command += ['-S', folder]
    if os.path.isdir('src/main/assets'):
        command += ['-A', 'src/main/assets']
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.exit('aapt failed:\n' + result.stderr[-20000:])


def check_ids(pinned):
    """Fails when aapt did not give a pinned entry its id."""
    generated = os.path.join('target/generated-sources/r', *APP_PACKAGE.split('.'), 'R.java')
    linked, kind = {}, None
    with open(generated, encoding='utf-8') as f:
        for line in f:
            m = re.search(r'class (\w+) \{', line)
            if m:
                kind = m.group(1)
            m = re.search(r'int (\w+)=0x([0-9a-f]+);', line)
            if m:
                linked[(kind, m.group(1))] = int(m.group(2), 16)
    os.remove(generated)
    wrong = [f'R.{k}.{n}: pinned {v:#x}, linked {linked.get((k, n), 0):#x}' for (k, n), v in sorted(pinned.items())
             if linked.get((k, n)) != v]
    if wrong:
        sys.exit('ids differ from R.java:\n' + '\n'.join(wrong))


def write_test_config():
    folder = 'target/test-classes/com/android/tools'
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath("target/AndroidManifest.xml")}\n'
                f'android_resource_apk={os.path.abspath("target/resources.ap_")}\n'
                f'android_custom_package={APP_PACKAGE}\n')


def main():
    libraries = unpack_aars()
    merge_manifests(libraries)
    pinned = write_public(committed_ids(), app_resources('src/main/res'))
    link(libraries)
    check_ids(pinned)
    write_test_config()


if __name__ == '__main__':
    main()
